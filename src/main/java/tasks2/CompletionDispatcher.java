/*
 * Pairs one listener with a TaskExecutor and a mode that depends on which constructor was used.
 * dispatch never calls the listener itself; it submits a task object carrying this dispatcher and
 * the PendingTask to the executor. PendingTask calls dispatch either right away from addListener
 * when it is already done, or later from notifyListeners.
 */
package tasks2;

import concurrent.TaskExecutor;

import com.huawei.hms.support.hwid.service.HuaweiIdAuthAPIServiceImpl;

import app.ads.tasks.ReportTask;
import app.ads.tasks.ActionRunnable;
import app.ads.tasks.DispatchTask;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class CompletionDispatcher {
    public final Object target;
    public final TaskExecutor executor ;
    public final Object lock = new Object();
    public final int mode;

    public CompletionDispatcher(TaskExecutor executor, HuaweiIdAuthAPIServiceImpl.SignOutOnCompleteListener listener) {
        this.mode = 0;
        this.target = listener;
        this.executor = executor;
    }

    public CompletionDispatcher(TaskExecutor executor, FailureListener listener) {
        this.mode = 1;
        this.target = listener;
        this.executor = executor;
    }

    public CompletionDispatcher(TaskExecutor executor, SuccessListener listener) {
        this.mode = 2;
        this.target = listener;
        this.executor = executor;
    }

    // mode 0: always, mode 1: only on failure, other modes: only on success
    public final void dispatch(final PendingTask outcome) {
        // isCompleted is true only when the task is done with no exception. So mode 1 also fires
        // for a task that is not yet done, and a task that is done but failed reaches mode 1 and
        // never mode 2.
        switch (this.mode){
            case 0:
                this.executor.execute(new ReportTask(this,10, outcome));
                break;
            case 1:
                if (!outcome.isCompleted()){
                    this.executor.execute(new ActionRunnable(this,10, outcome));
                }
                break;
            default:
                if (outcome.isCompleted()){
                    this.executor.execute(new DispatchTask(this,10, outcome));
                }
                break;
        }
    }
    
}
