// Stand-in for com.arellomobile.mvp.MoxyReflector, which moxy-compiler normally generates (no annotation processing
// here): the registry Moxy 1.5.6 reads to find a presenter's view state, a view's presenter binders and a strategy
// instance. It registers the app's hand-kept X$$ViewStateProvider / X$$PresentersBinder classes by name, so a class
// that is not in the build is simply skipped.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills its tables once, when the class is loaded: each listed presenter or view class is looked
 * up without being initialised, and its companion class is built through its no-argument
 * constructor. If the lookup or the construction fails, that pair is left out, so getViewState and
 * getPresenterBinders give null for that class. Each view gets a one-element binder list, and
 * getStrategy finds only the four strategy classes put here, each as one shared instance.
 */
public final class MoxyReflector {

    /** Presenters (annotated with @InjectViewState), each with a PresenterName$$ViewStateProvider. */
    private static final String[] PRESENTERS = {
            "com.lanbelix.presentation.container.AppContainerPresenter",
            "com.lanbelix.presentation.calc.CalcPresenter",
            "com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsPresenter",
            "com.lanbelix.presentation.calc.wheelparams.WheelParamsPresenter",
            "com.lanbelix.presentation.upsteps.UpStepsPresenter",
            "com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingPresenter",
            "com.lanbelix.presentation.upsteps.compare.WheelsComparePresenter",
            "com.lanbelix.presentation.profile.limitreached.LimitReachedPresenter",
            "com.lanbelix.presentation.whatsnew.WhatsNewPresenter",
            "com.lanbelix.presentation.limitedoffer.LimitedOfferPresenter",
    };

    /** Views with @InjectPresenter fields, each with a ViewName$$PresentersBinder. */
    private static final String[] VIEWS = {
            "com.lanbelix.presentation.container.AppContainer",
            "com.lanbelix.presentation.calc.CalcFragment",
            "com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment",
            "com.lanbelix.presentation.calc.wheelparams.WheelParamsFragment",
            "com.lanbelix.presentation.upsteps.UpStepsFragment",
            "com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment",
            "com.lanbelix.presentation.upsteps.compare.WheelsCompareFragment",
            "com.lanbelix.presentation.profile.limitreached.LimitReachedFragment",
            "com.lanbelix.presentation.whatsnew.WhatsNewFragment",
            "com.lanbelix.presentation.limitedoffer.LimitedOfferFragment",
    };

    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        for (String presenter : PRESENTERS) {
            Class<?> key = find(presenter);
            Object provider = create(presenter + "$$ViewStateProvider");
            if (key != null && provider != null) {
                sViewStateProviders.put(key, provider);
            }
        }
        for (String view : VIEWS) {
            Class<?> key = find(view);
            Object binder = create(view + "$$PresentersBinder");
            if (key != null && binder != null) {
                sPresenterBinders.put(key, Collections.singletonList(binder));
            }
        }
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    public MoxyReflector() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name, false, MoxyReflector.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static Object create(String name) {
        Class<?> type = find(name);
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        return provider == null ? null : provider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
