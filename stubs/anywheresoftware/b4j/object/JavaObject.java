// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Creates objects and calls their public methods by reflection, matched by name and count. */
public class JavaObject {
	private Object object;

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		// When several public constructors take as many arguments, the first one reflection lists
		// is used whatever the argument types, unlike B4A's JavaObject, which matches the types.
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (c.getParameterCount() == a.length) {
				object = c.newInstance(a);
				return;
			}
		}
		throw new NoSuchMethodException(className);
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : object.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == a.length)
				return m.invoke(object, a);
		}
		throw new NoSuchMethodException(name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject result = new JavaObject();
		result.object = RunMethod(name, args);
		return result;
	}
}
