/*
 * Runs one wrapped operation for a MediationAdapterWrapper, logging a "running" line before it and
 * a "finished" line only when it returns normally. Any Throwable, Errors included, stops here: it
 * is logged with the adapter name and the wrapper is disabled, so the failure never reaches the
 * thread running this task.
 */
package unnamed;

public class AdapterOperationTask implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final String operationName;
    public final Runnable operation;

    public AdapterOperationTask(MediationAdapterWrapper wrapper, String operationName, Runnable operation) {
        this.wrapper = wrapper;
        this.operationName = operationName;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            MediationAdapterWrapper.getLogger(wrapper).log("MediationAdapterWrapper", MediationAdapterWrapper.getAdapterName(wrapper) + ": running " + operationName + "...");
            operation.run();
            MediationAdapterWrapper.getLogger(wrapper).log("MediationAdapterWrapper", MediationAdapterWrapper.getAdapterName(wrapper) + ": finished " + operationName);
        } catch (Throwable th) {
            MediationAdapterWrapper.getLogger(wrapper).log("MediationAdapterWrapper", "Unable to run adapter operation " + operationName + ", marking " + MediationAdapterWrapper.getAdapterName(wrapper) + " as disabled", th);
            // The disable reason joins a fixed prefix to the operation name, so an operationName
            // of "init" gives "fail_init".
            MediationAdapterWrapper.disableAdapter(wrapper, "fail_" + operationName);
        }
    }
}
