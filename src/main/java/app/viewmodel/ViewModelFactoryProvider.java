package app.viewmodel;

import f.q.b0;

import java.util.Map;

public final class ViewModelFactoryProvider implements k.a.a {
    public final k.a.a<Map<Class<? extends b0>, k.a.a<b0>>> creatorsProvider;

    public ViewModelFactoryProvider(k.a.a<Map<Class<? extends b0>, k.a.a<b0>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        // Creators are fetched on each get, so every call builds a new factory.
        Map<Class<? extends b0>, k.a.a<b0>> creators = creatorsProvider.get();
        return new ViewModelFactory(creators);
    }
}
