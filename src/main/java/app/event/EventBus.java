/*
 * Broadcasts any non-null event to RxJava subscribers through one process-wide hot subject, and
 * also keeps one replaying subject per exact event class. post feeds both, so ofType subscribers
 * see only events posted after they subscribe, while listenBehavior subscribers also receive the
 * most recent earlier event of that class.
 */
package app.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public static final PublishSubject<Object> eventSubject;

    static {
        PublishSubject<Object> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<Any>()");
        eventSubject = subject;
    }

    public final <T> Observable<T> ofType(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return eventSubject.ofType(eventType);
    }

    /** The latest event of each class, replayed by listenBehavior. */
    public static final Map<Class<?>, BehaviorSubject<Object>> behaviorSubjects = new ConcurrentHashMap<>();

    /**
     * Like ofType, but a new subscriber first gets the latest event of that class posted so far.
     */
    public final <T> Observable<T> listenBehavior(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Creating the subject here when it is absent lets a later post of that class reuse it.
        // Keys are exact runtime classes, so asking for a supertype replays nothing that was
        // posted under a subclass.
        return behaviorSubjects.computeIfAbsent(eventType, type -> BehaviorSubject.create()).cast(eventType);
    }

    public final void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The per-class subject is updated before the shared one, and it is keyed by getClass()
        // rather than by any declared type.
        behaviorSubjects.computeIfAbsent(event.getClass(), type -> BehaviorSubject.create()).onNext(event);
        eventSubject.onNext(event);
    }
}
