package app.event;

import java.util.concurrent.atomic.AtomicReference;

import m.q.c.j_2;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public static final j.a.o.a<Object> eventSubject;

    static {
        new AtomicReference<>(j.a.o.b.g);
        j.a.o.a<Object> subject = new j.a.o.a<>();
        j_2.d(subject, "create<Any>()");
        eventSubject = subject;
    }

    public final <T> j.a.d<T> ofType(Class<T> eventType) {
        j_2.e(eventType, "eventType");
        j.a.o.a<Object> subject = eventSubject;
        return new j.a.m.e.b.d(new j.a.m.e.b.b<>(subject, new j.a.m.b.a.b<>(eventType)), new j.a.m.b.a.a_2<>(eventType));
    }

    public final void post(Object event) {
        j_2.e(event, "event");
        eventSubject.g(event);
    }
}
