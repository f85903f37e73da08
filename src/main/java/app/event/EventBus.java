package app.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import m.q.c.j_2;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public static final io.reactivex.subjects.PublishSubject<Object> eventSubject;

    static {
        io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();
        j_2.d(subject, "create<Any>()");
        eventSubject = subject;
    }

    public final <T> io.reactivex.Observable<T> ofType(Class<T> eventType) {
        j_2.e(eventType, "eventType");
        io.reactivex.subjects.PublishSubject<Object> subject = eventSubject;
        return subject.ofType(eventType);
    }

    /** The latest event of each class, replayed by listenBehavior. */
    public static final Map<Class<?>, io.reactivex.subjects.BehaviorSubject<Object>> behaviorSubjects = new ConcurrentHashMap<>();

    /**
     * Like ofType, but a new subscriber first gets the latest event of that class posted so far.
     */
    public final <T> io.reactivex.Observable<T> listenBehavior(Class<T> eventType) {
        j_2.e(eventType, "eventType");
        return behaviorSubjects.computeIfAbsent(eventType, type -> io.reactivex.subjects.BehaviorSubject.create()).cast(eventType);
    }

    public final void post(Object event) {
        j_2.e(event, "event");
        behaviorSubjects.computeIfAbsent(event.getClass(), type -> io.reactivex.subjects.BehaviorSubject.create()).onNext(event);
        eventSubject.onNext(event);
    }
}
