package app.ui;

import java.util.List;
import com.google.gson.GsonBuilder;

public final class StringListCallback extends ResponseCallback<List<String>> {
    private ContactCache owner;

    public StringListCallback(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void onSuccess(String str) {
        AppUtils instance = AppUtils.getInstance();
        if (instance.store == null) {
            instance.store = new GsonBuilder().create();
        }
        ContactResponse2 response = instance.store.fromJson(str, ContactResponse2.class);
        ContactCache.handlerOf(this.owner).post(new SaveContactTask(this, response));
    }

    @Override
    public final void onFailure(String str, String str2) {
        super.onFailure(str, str2);
        ContactCache.handlerOf(this.owner).post(new LoadTask(this));
    }
}
