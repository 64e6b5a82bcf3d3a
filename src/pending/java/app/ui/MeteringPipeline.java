/*
 * Builds one fixed metering chain in the constructor and returns that same instance from every
 * call to getPipeline.
 */
package app.ui;

import java.util.Arrays;

/**
 * Assembles the concrete metering chain exposed to the controller.
 */
public final class MeteringPipeline extends MeteringSource {

    private final MeteringStage pipeline;

    public MeteringPipeline() {
        MeteringStage region = new DefaultMeteringStage();
        MeteringStage fallback = new FallbackMeteringStage();
        MeteringStage awbForMultiSingle = new AwbSingleRegionController();
        // Stages go into the chain in list order: default, fallback, then the AWB single-region
        // controller.
        pipeline = new MeteringChain(Arrays.<MeteringStage>asList(region, fallback, awbForMultiSingle));
    }

    @Override
    public final MeteringStage getPipeline() {
        return pipeline;
    }
}
