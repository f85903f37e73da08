package app.event;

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

    public final void post(Object event) {
        j_2.e(event, "event");
        eventSubject.onNext(event);
    }
}
