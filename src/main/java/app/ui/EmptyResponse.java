/*
 * Marker model types with no fields of their own, inheriting everything from ClusterModels.Model.
 */
package app.ui;

public final class EmptyResponse extends ClusterModels.Model {
    public static final class EmptyResponseBody extends ClusterModels.Model {
    }
}
