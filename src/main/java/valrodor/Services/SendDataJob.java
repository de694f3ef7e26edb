/*
 * A WorkManager worker that reads every stored event through TrackingDBHelper and, when there is
 * at least one, hands the batch to Task_sendLogs for upload. The upload runs asynchronously on the
 * AsyncTask, so startWork returns before it finishes. Removing sent events from the database is
 * left to Task_sendLogs once the server accepts them.
 */
package valrodor.Services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;
import valrodor.Tasks.Task_sendLogs;

public class SendDataJob extends ListenableWorker {

    public static String JOBTAG = "send_dataJOB";

    public SendDataJob(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        // For a ListenableWorker, WorkManager calls startWork on the main thread, so this database
        // read runs there.
        TrackingDBHelper dbHelper = new TrackingDBHelper(getApplicationContext());
        ArrayList<TEvent> toBeSent = dbHelper.getAllEvents();


        // With no stored events, no task is created and no request is sent.
        if (!toBeSent.isEmpty()) {
            // The task deletes these events only after a successful response, so a failed upload
            // leaves them in the database for a later run.
            Task_sendLogs task = new Task_sendLogs(getApplicationContext(), toBeSent);
            task.execute();
        }

        return new ListenableFuture<Result>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {

            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public Result get() throws ExecutionException, InterruptedException {
                return null;
            }

            @Override
            public Result get(long timeout, TimeUnit unit) throws ExecutionException,
                    InterruptedException, TimeoutException {
                return null;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }
        };
    }

    /**
     * Nothing is cancelled here, so an upload already handed to Task_sendLogs keeps running after
     * the worker stops.
     */
    @Override
    public void onStopped() {
    }
}
