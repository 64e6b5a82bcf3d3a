package app.ui;

final class InstanceFactory2 extends LambdaBase implements Factory0 {
    public static final InstanceFactory2 instance = new InstanceFactory2();

    @Override
    public final Object invoke() {
        DeviceHelper.InstanceHolder instanceHolder = DeviceHelper.InstanceHolder.instance;
        return DeviceHelper.InstanceHolder.getInstance();
    }

    InstanceFactory2() {
        super(0);
    }
}
