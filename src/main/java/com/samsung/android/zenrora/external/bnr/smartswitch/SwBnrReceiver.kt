/*
 * Handles backup, restore and prepare request broadcasts and answers them with result broadcasts.
 * Each backup or restore request starts a BackupRestoreTask on a new thread. The task receives the
 * intent's session key, security level, source and session time, plus this receiver. The latest
 * thread is kept in workerThread, so a later backup request carrying ACTION 2 can interrupt it.
 * Prepare requests get an immediate reply of fixed values. sendResponseBroadcast reports a
 * ResultMessage back by copying its fields into extras on a broadcast whose action comes from the
 * message.
 */
package com.samsung.android.zenrora.external.bnr.smartswitch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.backup.BackupRestoreTask
import bnr.ResultMessage
import app.util.AppLogger

class SwBnrReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Fallback for a missing ACTION extra, so an absent extra never equals the cancel value 2.
         */
        const val defaultResult = 0

        @JvmStatic
        fun sendResponseBroadcast(context: Context, message: ResultMessage) {
            AppLogger.logDebug(
                "GG.DA.SwBnrReceiver",
                "responseToSmartSwitch( action=" + message.action +
                        ", result=" + message.result +
                        ", errorCode=" + message.errorCode +
                        ", requiredSize=" + message.requiredSize +
                        ", source=" + message.source +
                        ", time=" + message.time + ")"
            )
            context.sendBroadcast(Intent().apply {
                action = message.action
                putExtra("RESULT", message.result)
                putExtra("ERR_CODE", message.errorCode)
                putExtra("REQ_SIZE", message.requiredSize)
                putExtra("SOURCE", message.source)
                putExtra("EXPORT_SESSION_TIME", message.time)
            })
            AppLogger.logDebug("GG.DA.SwBnrReceiver", "sendBroadcast")
        }

    }

    /**
     * Holds only the most recently started task thread; starting another replaces the reference,
     * so a cancel can reach only that one.
     */
    var workerThread: Thread? = null

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action is dropped before any extra is read.
        val action = intent.action ?: return
        val extraAction = intent.getIntExtra("ACTION", defaultResult)
        AppLogger.logInfo("GG.DA.SwBnrReceiver", "action = $action , extraAction = $extraAction")
        when (action) {
            "com.samsung.android.intent.action.REQUEST_BACKUP_ZENRORA" -> {
                // ACTION 2 cancels instead of starting: it interrupts the current worker, and does
                // nothing when no thread has been started yet.
                if (extraAction == 2) {
                    workerThread?.let {
                        try {
                            it.interrupt()
                        } catch (ignored: SecurityException) {

                        }
                    }
                } else {
                    val savePath =
                        intent.getStringExtra("SAVE_PATH")
                    val sessionKey = intent.getStringExtra("SESSION_KEY")
                    val source = intent.getStringExtra("SOURCE")
                    val sessionTime =
                        intent.getStringExtra("EXPORT_SESSION_TIME")
                    val securityLevel =
                        intent.getIntExtra("SECURITY_LEVEL", 0)
                    // The session key is logged only as a mask, or as null when absent, so its
                    // value never reaches the log.
                    AppLogger.logDebug(
                        "GG.DA.SwBnrReceiver", "doBackup " +
                                "source : " + source +
                                " , sessionKey : " + (if (sessionKey != null) "****" else null) +
                                " , sessionTime : " + sessionTime +
                                " , securityLevel : " + securityLevel + " , "
                    )
                    // The final argument 1 marks this task as backup; the restore branch passes 0.
                    workerThread =
                        Thread(
                            BackupRestoreTask(
                                context,
                                intent,
                                sessionKey,
                                securityLevel,
                                source,
                                sessionTime,
                                this,
                                1
                            )
                        ).also { it.start() }
                }
            }
            "com.samsung.android.intent.action.REQUEST_RESTORE_ZENRORA" -> {
                val sessionKey = intent.getStringExtra("SESSION_KEY")
                val source = intent.getStringExtra("SOURCE")
                val sessionTime =
                    intent.getStringExtra("EXPORT_SESSION_TIME")
                val securityLevel =
                    intent.getIntExtra("SECURITY_LEVEL", 0)
                AppLogger.logDebug(
                    "GG.DA.SwBnrReceiver", "doBackup " +
                            "source : " + source +
                            " , sessionKey : " + (if (sessionKey != null) "****" else null) +
                            " , sessionTime : " + sessionTime +
                            " , securityLevel : " + securityLevel + " , "
                )
                // Restore has no cancel path here: every restore request starts a new thread and
                // replaces the workerThread reference.
                workerThread =
                    Thread(
                        BackupRestoreTask(
                            context,
                            intent,
                            sessionKey,
                            securityLevel,
                            source,
                            sessionTime,
                            this,
                            0
                        )
                    ).also { it.start() }
                AppLogger.logDebug("GG.DA.SwBnrReceiver", "Restore thread start")
            }
            "com.samsung.android.intent.action.REQUEST_PREPARE_ZENRORA" -> {
                AppLogger.logDebug("GG.DA.SwBnrReceiver", "sendPrepareResponse")
                // These reply values are constants, not measured from current data; sizes and
                // times go out as longs and IS_SUPPORT_STUB as a boolean.
                val intent =
                    Intent("com.samsung.android.intent.action.RESPONSE_PREPARE_ZENRORA")
                        .putExtra("IS_AVAILABLE_BNR", 1)
                        .putExtra("CONTENT_COUNT", 4)
                        .putExtra("DATA_SIZE", 102400L)
                        .putExtra("BACKUP_TIMEOUT", 60000L)
                        .putExtra("RESTORE_TIMEOUT", 60000L)
                        .putExtra("REQUIRED_SPACE_BACKUP", 1048576L)
                        .putExtra("REQUIRED_TIME_BACKUP", 2000L)
                        .putExtra("REQUIRED_TIME_RESTORE", 2000L)
                        .putExtra("IS_SUPPORT_STUB", true)
                        .putExtra("LARGEST_FILE_SIZE", 102400L)
                // Unlike sendResponseBroadcast, this reply only reaches receivers holding the
                // named permission.
                context.sendBroadcast(intent, "com.wssnps.permission.COM_WSSNPS")
            }
        }
    }
}
