/*
 * Timer callback that flags its owning purchase request as timed out once its elapsed time passes
 * the facade's limit.
 */
package com.talsavia.pdk.api;

import java.util.TimerTask;

final class PurchaseTimeoutTask extends TimerTask {

    private PurchaseRequestTask owner= null;

    PurchaseTimeoutTask(PurchaseRequestTask task){

        this.owner = task;
    }

    @Override
    public final void run() {
        long cost = System.currentTimeMillis() - owner.startTime;
        // Strictly greater: with a 5000 ms limit, exactly 5000 ms elapsed does not yet set the
        // flag.
        if (cost > owner.facade.timeoutMillis) {
            owner.timedOut = true;
        }
    }
}
