/*
 * Wraps a Function1 as a java.util.function.Consumer, so the function object can be passed where a
 * Consumer is expected. accept casts the wrapped function to the type its caseId names, calls
 * invoke with the argument and discards the result.
 */
package app.curtain;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;

import java.util.function.Consumer;

import screentimeout.UiCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Consumer. caseId fixes the concrete function type, so pairing a caseId with
 * the wrong function type throws ClassCastException on accept.
 */
public final class SwitchConsumer implements Consumer {
    /**
     * Cases 0 to 3 expect a SwitchFunction and case 5 expects a UiCallback. Case 4, and any value
     * outside 0 to 5, expects an ActionHandler.
     */
    public final int caseId;
    public final Function1 function;

    public SwitchConsumer(int i, Function1 function) {
        this.caseId = i;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        switch (this.caseId) {
            case 0:
                NotificationService notificationService = NotificationService.instance;
                ((SwitchFunction) function).invoke(obj);
                break;
            case 1:
                NotificationService notificationService2 = NotificationService.instance;
                ((SwitchFunction) function).invoke(obj);
                break;
            case 2:
                NotificationService notificationService3 = NotificationService.instance;
                ((SwitchFunction) function).invoke(obj);
                break;
            case 3:
                NotificationService notificationService4 = NotificationService.instance;
                ((SwitchFunction) function).invoke(obj);
                break;
            case 4:
                NotificationService notificationService5 = NotificationService.instance;
                ((ActionHandler) function).invoke(obj);
                break;
            case 5:
                NotificationService notificationService6 = NotificationService.instance;
                ((UiCallback) function).invoke(obj);
                break;
            default:
                ((ActionHandler) function).invoke(obj);
                break;
        }
    }
}
