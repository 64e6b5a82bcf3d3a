/*
 * When run, this asks the shared Picasso instance to fetch the image named by
 * NotificationHub.getLabel(), fit and center-crop it, make it circular, and load it into the
 * host's avatar view, with CacheCallback told the outcome. If any of these steps throws, the
 * avatar view and both logo views are all set to the default avatar drawable instead.
 */
package app.ui;

import com.squareup.picasso.Picasso;

public class AvatarLoader implements Runnable {
    private HomeActivity host;

    public AvatarLoader(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The field is read once into a local, so the load and the fallback both act on the same
        // host.
        HomeActivity host = this.host;
        try {
            Picasso picasso = AppUtils.getInstance().getPicasso(host);
            NotificationHub.getInstance();
            picasso.load(NotificationHub.getLabel()).fit().centerCrop()
                    .transform(new CircleTransformation()).into(host.avatarImage, new CacheCallback(host));
        } catch (Exception e) {
            HomeActivity.decodeString(false, new int[]{}, new byte[]{}).intern();
            TextDecoder.checkState();
            host.avatarImage.setImageResource(com.brarador.Agribank3g.R.drawable.defaultava);
            host.logoImage.setImageResource(com.brarador.Agribank3g.R.drawable.defaultava);
            host.logo1Image.setImageResource(com.brarador.Agribank3g.R.drawable.defaultava);
        }
    }

    AvatarLoader() {}
}
