// Stand-in for Forge's EventBus: plain, for running the mod outside the game.
package net.minecraftforge.eventbus;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.Type;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null; c = isClass ? null : c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                // Forge's bus rejects a subscriber method without exactly one Event parameter;
                // this stub takes the first parameter unchecked.
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                m.setAccessible(true);
                listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                    try { m.invoke(isClass ? null : target, e); } catch (InvocationTargetException x) { sneaky(x.getCause()); } catch (IllegalAccessException x) { sneaky(x); }
                }));
            }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        StackWalker.StackFrame f = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(s -> s.skip(1).findFirst()).orElseThrow();
        listeners.add(new Listener(eventType(f), (Consumer<Event>) listener));
    }

    // The event type: the parameter of the lambda made on the caller's line.
    private static Class<?> eventType(StackWalker.StackFrame f) {
        Class<?> caller = f.getDeclaringClass();
        Type[] found = new Type[1];
        try (InputStream in = caller.getClassLoader().getResourceAsStream(caller.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] ex) {
                    return !name.equals(f.getMethodName()) || !desc.equals(f.getDescriptor()) ? null : new MethodVisitor(Opcodes.ASM9) {
                        int line;
                        public void visitLineNumber(int l, Label s) { line = l; }
                        public void visitInvokeDynamicInsn(String n, String d, Handle bsm, Object... args) {
                            if (line == f.getLineNumber() && args.length > 2 && args[2] instanceof Type t) found[0] = t.getArgumentTypes()[0];
                        }
                    };
                }
            }, 0);
            return Class.forName(found[0].getClassName(), false, caller.getClassLoader());
        } catch (Exception e) { throw new IllegalStateException("No event type for the listener added at " + f, e); }
    }

    public boolean post(Event event) {
        // Listeners run in the order added; this stub has no priorities, unlike Forge's bus, which
        // runs HIGHEST first.
        for (Listener l : listeners) if (!event.isCanceled() && l.type.isInstance(event)) l.call.accept(event);
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneaky(Throwable t) throws X { throw (X) t; }
}
