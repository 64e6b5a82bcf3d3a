package app.ui;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

final class MethodClickListener implements View.OnClickListener {
    private Method method;
    private Object receiver;

    MethodClickListener(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    public final void onClick(View view) {
        this.method.setAccessible(true);
        try {
            Type[] genericParameterTypes = this.method.getGenericParameterTypes();
            if (genericParameterTypes == null || genericParameterTypes.length <= 0) {
                this.method.invoke(this.receiver);
            } else {
                this.method.invoke(this.receiver, view);
            }
        } catch (Exception e) {
        }
    }
}
