package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.IConsumerIrService;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's IR emitter for tests: Robolectric serves no consumer_ir service, so this one joins
 * its service manager (before the app first asks for ConsumerIrManager) and keeps what is sent.
 */
public final class IrEmitter extends IConsumerIrService.Stub {

    /** Whether the phone has an emitter; a test may take it away. */
    public boolean present = true;
    /**
     * One entry per transmit, in call order. frequency holds only the last carrier.
     */
    public final List<int[]> patterns = new ArrayList<>();
    public int frequency;

    public static IrEmitter install() {
        IrEmitter emitter = new IrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return present;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequency = carrierFrequency;
        patterns.add(pattern);
    }

    @Override
    public int[] getCarrierFrequencies() {
        // Reported as fixed. transmit does not check the carrier it is given against these values.
        return new int[]{30000, 60000};
    }
}
