package app.ui;

import com.google.gson.GsonBuilder;

public final class SettingsCallback extends ResponseCallback<ContactListResponse> {
    private ContactCache owner;

    public SettingsCallback(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void onSuccess(String str) {
        AppUtils instance = AppUtils.getInstance();
        if (instance.store == null) {
            instance.store = new GsonBuilder().create();
        }
        ContactListResponse response = instance.store.fromJson(str, ContactListResponse.class);
        ContactCache.handlerOf(this.owner).post(new SettingsResultTask(this, response));
    }

    @Override
    public final void onFailure(String str, String str2) {
        super.onFailure(str, str2);
        ContactCache.handlerOf(this.owner).post(new ClearTask(this));
    }
}
