/*
 * Startup component with no dependencies, which the tracking, ads and billing initializers list
 * first; it calls gg.b_2.a.c() and a_2.a() and returns Unit.INSTANCE, since it builds no object.
 */
package fxc.dev.common.utils.timber;

import android.content.Context;

import androidx.startup.Initializer;

import gg.a_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TimberInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return new ArrayList<>();
    }

    @Override
    public Object create(Context context) {
        gg.b_2.a.c();
        a_2.a();
        return Unit.INSTANCE;
    }
}
