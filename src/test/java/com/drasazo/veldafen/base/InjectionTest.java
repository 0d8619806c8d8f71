/*
 * Runs the app under Robolectric and checks that Hilt injection covers the whole build. setUp
 * launches the password log-in screen. One test inspects that screen and its corp-ID fragment
 * directly. The other scans every class file under target/classes, finds each @AndroidEntryPoint
 * and @HiltViewModel class, and checks that the components can inject or create it. Failures are
 * gathered as text and asserted empty at the end, so one run lists every class that is not
 * covered.
 */
package com.drasazo.veldafen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.login.LogInWithCorpIdFragment;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hilt: the checked-in components inject the screens and view models of the build. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    /**
     * Root of the app's class files, relative to the test's working directory. appClasses and
     * classFile both read from here, so the scan fails if the directory is missing.
     */
    private static final Path CLASSES = Paths.get(System.getProperty("user.dir"), "target", "classes");

    private LoginWithPassWordActivity logIn;

    @Before
    public void setUp() throws Exception {
        StandInSession.start();
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before any test looks for them.
        logIn = Robolectric.buildActivity(LoginWithPassWordActivity.class).setup().get();
    }

    @Test
    public void logInScreenGetsItsRepositoryAndItsFragmentsHiltViewModel() throws Exception {
        // Reads the private field by reflection; a non-null value means the field was injected.
        assertNotNull(field(logIn, LoginWithPassWordActivity.class, "userModel"));
        LogInWithCorpIdFragment fragment = null;
        for (Fragment f : logIn.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogInWithCorpIdFragment) {
                fragment = (LogInWithCorpIdFragment) f;
            }
        }
        assertNotNull(fragment);
        assertTrue(fragment.viewModel instanceof LogInWithCorpIdViewModel);
        assertTrue(field(fragment.viewModel, LogInWithCorpIdViewModel.class, "repository") instanceof Repository);
    }

    /** Each @AndroidEntryPoint class is injected by the component its Hilt base casts to, and each @HiltViewModel is made by Hilt. */
    @Test
    public void everyEntryPointAndHiltViewModelOfTheBuildIsInjected() throws Exception {
        // The component Hilt built for the log-in activity; below it is cast to entry-point and
        // injector interfaces.
        Object activityComponent = ((GeneratedComponentManagerHolder) logIn).generatedComponent();
        Object fragmentComponent = null;
        // Takes the component of the last fragment that has one. It is used for every entry point
        // that is not an Activity.
        for (Fragment f : logIn.getSupportFragmentManager().getFragments()) {
            if (f instanceof GeneratedComponentManagerHolder) {
                fragmentComponent = ((GeneratedComponentManagerHolder) f).generatedComponent();
            }
        }
        // The view model classes the activity component can create. A class is checked against
        // this set first, so a missing key is reported by name rather than as an exception.
        Map<Class<?>, Boolean> viewModelKeys = ((HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint) activityComponent).getViewModelKeys();
        List<String> gaps = new ArrayList<>();
        int entryPoints = 0;
        int viewModels = 0;
        for (ClassNode node : appClasses()) {
            if (annotated(node, "Ldagger/hilt/android/AndroidEntryPoint;")) {
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                entryPoints++;
                Object component = Activity.class.isAssignableFrom(type) ? activityComponent : fragmentComponent;
                String gap = injectAndCheck(type, component);
                if (gap != null) {
                    gaps.add(type.getSimpleName() + ": " + gap);
                }
            } else if (annotated(node, "Ldagger/hilt/android/lifecycle/HiltViewModel;")) {
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                viewModels++;
                if (!viewModelKeys.containsKey(type)) {
                    gaps.add(type.getSimpleName() + ": no key in the component's view model key set");
                    continue;
                }
                try {
                    // The activity's provider creates the model through Hilt's view-model factory.
                    // A failure to build it surfaces as a RuntimeException and is recorded, not
                    // thrown.
                    ViewModel model = new ViewModelProvider(logIn).get(type.asSubclass(ViewModel.class));
                    assertNotNull(model);
                } catch (RuntimeException e) {
                    gaps.add(type.getSimpleName() + ": " + e);
                }
            }
        }
        // Lower bounds on the counts, so an empty or wrong class directory cannot pass with
        // nothing checked.
        assertTrue(entryPoints > 50 && viewModels > 30);
        // The list of gaps is the failure message, so a failing run names every uncovered class at
        // once.
        assertEquals(gaps.toString(), 0, gaps.size());
    }

    /** Finds the injector interface the Hilt base calls, calls it on the component on a fresh instance, checks every @Inject field is set. */
    private String injectAndCheck(Class<?> type, Object component) throws Exception {
        // Returns null when the class passes, otherwise a one-line reason that ends up in gaps.
        MethodInsnNode call = injectorCall(type);
        if (call == null) {
            return "no Hilt base calling an injector";
        }
        Class<?> injector = Class.forName(call.owner.replace('/', '.'));
        // The injector interface must be one the chosen component implements; otherwise the
        // activity/fragment split above gave this class the other component.
        if (!injector.isInstance(component)) {
            return component.getClass().getSimpleName() + " does not implement " + injector.getSimpleName();
        }
        // Activities are built without being created, and other types come from their no-argument
        // constructor, so the field check below reflects the explicit inject call.
        Object instance = Activity.class.isAssignableFrom(type)
                ? Robolectric.buildActivity(type.asSubclass(Activity.class)).get() : type.getDeclaredConstructor().newInstance();
        Method inject = injector.getMethod(call.name, paramType(call));
        inject.invoke(component, instance);
        // Walks up through superclasses in the app's own packages, because injected fields may be
        // declared on an app base class; library classes are not checked.
        for (Class<?> c = type; c != null && c.getName().startsWith("com.drasazo"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Inject.class) && field(instance, c, f.getName()) == null) {
                    return "field " + f.getName() + " not injected";
                }
            }
        }
        return null;
    }

    private static Class<?> paramType(MethodInsnNode call) throws ClassNotFoundException {
        // Example: the descriptor (Lcom/a/B;)V gives com/a/B. The substring skips the leading (L
        // and stops before the first ';', which suits descriptors with one object parameter.
        String desc = call.desc.substring(2, call.desc.indexOf(';'));
        return Class.forName(desc.replace('/', '.'));
    }

    /** The first interface call inject*(one parameter the class is) in the class or its app superclasses, as the Hilt_ bases make it. */
    private static MethodInsnNode injectorCall(Class<?> type) throws Exception {
        // Climbs the class chain while a class file exists under CLASSES, so the search stops at
        // the first class outside the app.
        for (Class<?> c = type; c != null && Files.exists(classFile(c.getName())); c = c.getSuperclass()) {
            for (MethodNode method : read(classFile(c.getName())).methods) {
                for (AbstractInsnNode insn : method.instructions) {
                    // A match is an interface call whose name starts with inject, takes one
                    // object, returns void, and has a parameter type that accepts this class. The
                    // last condition skips injector calls made for other types.
                    if (insn.getOpcode() == Opcodes.INVOKEINTERFACE && ((MethodInsnNode) insn).name.startsWith("inject")
                            && ((MethodInsnNode) insn).desc.matches("\\(L[^;]+;\\)V") && paramType((MethodInsnNode) insn).isAssignableFrom(type)) {
                        return (MethodInsnNode) insn;
                    }
                }
            }
        }
        return null;
    }

    private static Path classFile(String name) {
        return CLASSES.resolve(name.replace('.', File.separatorChar) + ".class");
    }

    private static List<ClassNode> appClasses() throws Exception {
        try (Stream<Path> files = Files.walk(CLASSES)) {
            List<ClassNode> nodes = new ArrayList<>();
            // The paths are collected and then parsed while the walk stream is still open;
            // try-with-resources closes it afterwards.
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                nodes.add(read(p));
            }
            return nodes;
        }
    }

    private static ClassNode read(Path file) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = new FileInputStream(file.toFile())) {
            // Debug information and stack frames are skipped, because only annotations and
            // instructions are read.
            new ClassReader(in).accept(node, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        return node;
    }

    private static boolean annotated(ClassNode node, String descriptor) {
        // Both lists are checked because an annotation goes into the invisible or the visible list
        // according to its retention, and either list can be null.
        for (List<AnnotationNode> list : Arrays.asList(node.invisibleAnnotations, node.visibleAnnotations)) {
            if (list != null) {
                for (AnnotationNode a : list) {
                    if (a.desc.equals(descriptor)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        Field f = declaring.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
