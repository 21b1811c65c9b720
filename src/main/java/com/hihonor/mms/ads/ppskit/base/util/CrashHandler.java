/*
 * Installs a process-wide uncaught-exception handler that reports crashes whose stack trace
 * mentions the PPS kit package, then passes each crash on to the handler that was installed before
 * it. init must run first: it saves the previous default handler and registers the singleton as
 * the default. On each crash, uncaughtException drops UndeclaredThrowableException and kills the
 * process when the same thread crashes twice in a row. Otherwise it reports an ExceptionEvent if
 * the SDK is initialized, then forwards to the saved handler unless that handler is already
 * running on the current stack. lastThreadInfo is the only state kept from one crash to the next.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ExceptionEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;

/**
 * 崩溃handler类
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * 日志标签
     */
    public static final String TAG = "AdPPSKitCrashHandler";

    /**
     * 软件包前缀
     */
    private static final String PACKAGE_PREFIX = "com.hihonor.mms.ads.ppskit";

    /**
     * 默认处理程序
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * 最后一个线程信息
     */
    private String lastThreadInfo;

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private CrashHandler() {
    }

    /**
     * 获取实例
     *
     * @return 崩溃处理程序
     */
    public static CrashHandler getInstance() {
        // SingletonHolder is initialized by the JVM on first access, which creates the instance
        // lazily and thread-safely without locking.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化并设置为默认异常处理程序
     */
    public void init() {
        try {
            // 判断系统中的UncaughtExceptionHandler是不是CrashHandler，是则不用设置；否则保存系统的
            if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
                // Skipping the save when a CrashHandler is already installed stops a repeated init
                // from storing this handler as its own delegate.
                defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            }

            // 设置CrashHandler为当前的UncaughtExceptionHandler
            Thread.setDefaultUncaughtExceptionHandler(this);
        } catch (Exception e) {
            // Any exception while reading or setting the default handler is logged and swallowed,
            // so init never throws to its caller.
            Logger.e(TAG, "init has Exception " + e.getMessage());
        }
    }

    /**
     * 此方法将在出现未捕获异常时触发
     *
     * @param thread 报告未捕获异常的线程
     * @param ex     导致此线程终止的未捕获异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // These return at once, without a report and without reaching the saved default
            // handler.
            if (ex instanceof UndeclaredThrowableException) {
                Logger.i(TAG, "throwable is not UndeclaredThrowableException");
                return;
            }

            // A second crash on the same thread (same name and id) in a row ends the process
            // instead of reporting and forwarding again.
            if (isRepeatedThread(thread)) {
                killProcess();
                return;
            }

            // 检查和报告
            reportException(ex);

            // With no previous handler, handling ends after the report and the process is not
            // killed here.
            if (defaultHandler == null) {
                Logger.i(TAG, "mDefaultHandler is null");
                return;
            }

            Logger.w(TAG, "thread: " + thread.getName());
            // 交给原来的默认处理程序处理
            if (defaultHandler != this && !(defaultHandler instanceof CrashHandler)) {
                if (!isHandlerOnStack(defaultHandler)) {
                    defaultHandler.uncaughtException(thread, ex);
                } else {
                    // 默认处理程序已在调用堆栈中，结束当前进程
                    killProcess();
                }
            }
        } catch (Exception e) {
            // Exceptions raised while handling are only logged, and the crash is then not
            // forwarded.
            Logger.e(TAG, "uncaughtException has exception: " + e.getMessage());
        }
    }

    /**
     * 重复线程
     *
     * @param thread 线程
     * @return true: 重复线程; false: 不重复线程
     */
    private boolean isRepeatedThread(Thread thread) {
        Logger.i(TAG, "Java Crash Happen cause by %s(%d)", thread.getName(), thread.getId());
        // Name and id are joined with no separator, so thread "worker" with id 12 gives
        // "worker12".
        String threadInfo = thread.getName() + thread.getId();
        if (lastThreadInfo != null && TextUtils.equals(lastThreadInfo, threadInfo)) {
            return true;
        }

        lastThreadInfo = threadInfo;
        return false;
    }

    private String getCauseMessage(Throwable ex) {
        if (ex == null) {
            return "";
        }

        // Uses only the direct cause, one level deep; the result is null when that message is
        // null.
        return Objects.isNull(ex.getCause()) ? ex.getMessage() : ex.getCause().getMessage();
    }

    private String getStackTrace(Throwable ex) {
        return Log.getStackTraceString(ex);
    }

    private void killProcess() {
        Logger.e(TAG, "current process die");
        android.os.Process.killProcess(android.os.Process.myPid());
        // System.exit runs only if killProcess has not already ended the process.
        System.exit(1);
    }

    private boolean isHandlerOnStack(Thread.UncaughtExceptionHandler handlerGettingInvoked) {
        if (handlerGettingInvoked == null) {
            // Null counts as already on the stack, so the caller would kill the process rather
            // than invoke it.
            return true;
        }

        String handlerClassName = handlerGettingInvoked.getClass().getName();
        // 遍历当前调用堆栈的元素
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            String stackCME = stackTraceElement.getClassName();
            String stackMeMName = stackTraceElement.getMethodName();
            // Matches only the handler's exact runtime class name together with a method named
            // uncaughtException.
            if (handlerClassName.equals(stackCME) && "uncaughtException".equals(stackMeMName)) {
                Logger.i(TAG, handlerClassName + " has invoke uncaughtException() method");
                return true;
            }
        }

        return false;
    }

    /**
     * 获取例外名称
     *
     * @param ex 导致此线程终止的未捕获异常
     * @return 异常（或其原因）的类名
     */
    private String getExceptionName(Throwable ex) {
        if (ex == null) {
            return "";
        }

        // Like getCauseMessage, this names the direct cause when there is one, e.g. a
        // RuntimeException wrapping an IOException gives java.io.IOException.
        return Objects.isNull(ex.getCause()) ?
                ex.getClass().getName() : ex.getCause().getClass().getName();
    }

    private void reportException(Throwable ex) {
        // Before SDK initialization nothing is reported, but the caller still forwards the crash
        // to the saved handler.
        if (!PpsHnAds.get().isInitialized()) {
            Logger.e(TAG, "uploadExceptionToServer error sdk has not init");
            return;
        }

        if (Objects.isNull(ex)) {
            Logger.w(TAG, "uploadExceptionToServer but ex is null");
            return;
        }

        String stackTraceInfo = getStackTrace(ex);

        if (!shouldReport(stackTraceInfo)) {
            Logger.i(TAG, "do not shouldReport.");
            return;
        }

        Logger.i(TAG, "do report.");
        ReportConfig config = EventReportFactory.createDefault();

        String causeMessage = getCauseMessage(ex);

        String exceptionName = getExceptionName(ex);

        ExceptionEvent event = new ExceptionEvent("", config, exceptionName,
                causeMessage, stackTraceInfo);
        event.report();
    }

    /**
     * 判断stackTrackInfo是否包含sdk报错
     *
     * @param stackTrackInfo 堆栈跟踪信息
     * @return true: 包括sdk; false: 不包含sdk
     */
    private boolean shouldReport(String stackTrackInfo) {
        Logger.i(TAG, "stackTrackInfo=" + stackTrackInfo);
        boolean result = false;
        // A plain substring test on the whole trace text, so a prefix that appears in any frame or
        // message makes the crash reportable.
        if (!TextUtils.isEmpty(stackTrackInfo) && stackTrackInfo.contains(PACKAGE_PREFIX)) {
            result = true;
        } else {
            Logger.i(TAG, "stackTrackInfo is null or don't have adsdk package.");
        }
        return result;
    }

    private static class SingletonHolder {
        private static final CrashHandler INSTANCE = new CrashHandler();
    }
}
