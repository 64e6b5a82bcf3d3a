package app.ui;

/** The image of a product detail (ProductDetailDialog.ProductDetail); the code reads none of its members. */
public final class ProductImage {
}
