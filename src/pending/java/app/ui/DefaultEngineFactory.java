/*
 * Supplies the default engine factory for GlideBuilder. Each call to e makes a new RequestManager.
 */
package app.ui;

import com.bumptech.glide.Glide;

final class DefaultEngineFactory implements Glide.a {
    DefaultEngineFactory() {
    }

    @Override
    public final RequestManager e() {
        return new RequestManager();
    }
}
