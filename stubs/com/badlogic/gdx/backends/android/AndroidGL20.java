/*
 * The GL20 is a java.lang.reflect.Proxy, so every GL20 method lands in one handler and needs no
 * body of its own. Unlike libGDX's AndroidGL20, no call reaches OpenGL ES, so the values a program
 * reads back never come from a real context.
 */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for libGDX's AndroidGL20. There is no GPU here: it makes the GL20 behind
 * com.badlogic.gdx.Gdx.gl and gl20, one that draws nothing and answers what libGDX's own classes ask
 * of a working GL: object names count up from 1, shaders compile and programs link, framebuffers
 * are complete, a program has no active attributes or uniforms, and every other query answers 0,
 * false or "".
 */
public class AndroidGL20 {
    private final GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
            new Class<?>[]{GL20.class}, new NullGl());

    /** The GL20 that libGDX's classes use. */
    GL20 gl20() {
        return gl;
    }

    /** The answers of a GL that draws nothing. */
    private static final class NullGl implements InvocationHandler {
        private final AtomicInteger lastName = new AtomicInteger();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "GL20 (draws nothing)";
                case "glGenTexture":
                case "glGenBuffer":
                case "glGenFramebuffer":
                case "glGenRenderbuffer":
                case "glCreateShader":
                case "glCreateProgram":
                    // All object kinds share one counter here, so a texture and a buffer never get
                    // the same name, whereas OpenGL keeps a separate namespace for each kind.
                    return lastName.incrementAndGet();
                case "glGenTextures":
                case "glGenBuffers":
                case "glGenFramebuffers":
                case "glGenRenderbuffers":
                    fillNames((Integer) args[0], (IntBuffer) args[1]);
                    return null;
                case "glGetShaderiv":
                    answer((IntBuffer) args[2], (Integer) args[1] == GL20.GL_COMPILE_STATUS ? 1 : 0);
                    return null;
                case "glGetProgramiv":
                    int name = (Integer) args[1];
                    answer((IntBuffer) args[2], name == GL20.GL_LINK_STATUS || name == GL20.GL_VALIDATE_STATUS ? 1 : 0);
                    return null;
                case "glCheckFramebufferStatus":
                    return GL20.GL_FRAMEBUFFER_COMPLETE;
                default:
                    // glGetError ends up here, so it always answers 0 (GL_NO_ERROR) and error
                    // checks never fire, unlike a real GL, which reports the last error.
                    return zeroOf(method.getReturnType());
            }
        }

        private void fillNames(int count, IntBuffer names) {
            int start = names.position();
            for (int i = 0; i < count; i++) {
                names.put(start + i, lastName.incrementAndGet());
            }
        }

        private static void answer(IntBuffer params, int value) {
            params.put(params.position(), value);
        }

        private static Object zeroOf(Class<?> type) {
            if (type == int.class) {
                return 0;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == float.class) {
                return 0f;
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == String.class) {
                return "";
            }
            return null;
        }
    }
}
