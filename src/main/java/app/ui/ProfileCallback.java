package app.ui;

import com.google.gson.GsonBuilder;

public final class ProfileCallback extends ResponseCallback<PhoneCheckResponse> {
    private ContactCache owner;

    public ProfileCallback(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void onSuccess(String str) {
        AppUtils instance = AppUtils.getInstance();
        if (instance.store == null) {
            instance.store = new GsonBuilder().create();
        }
        PhoneCheckResponse response = instance.store.fromJson(str, PhoneCheckResponse.class);
        ContactCache.handlerOf(this.owner).post(new CheckResultTask(this, response));
    }

    @Override
    public final void onFailure(String str, String str2) {
        super.onFailure(str, str2);
        ContactCache.handlerOf(this.owner).post(new RefreshTask(this));
    }
}
