package app.ui;

final class InstanceInitializer extends LambdaBase implements Factory0
{

    public final static InstanceInitializer INSTANCE;

    InstanceInitializer() { super(0); }


    @Override
    public final Object invoke()
    {
        return DrawableResolver.InstanceHolder.getInstance();
    }

    static
    {
        INSTANCE = new InstanceInitializer();
    }

}
