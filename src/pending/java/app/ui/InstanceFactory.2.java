package app.ui;

final class InstanceFactory extends LambdaBase implements Factory0 {
    public static final InstanceFactory instance = new InstanceFactory();

    @Override
    public final Object invoke() {
        DeviceHelper.InstanceHolder instanceHolder = DeviceHelper.InstanceHolder.instance;
        return DeviceHelper.InstanceHolder.getInstance();
    }

    InstanceFactory() {
        super(0);
    }
}
