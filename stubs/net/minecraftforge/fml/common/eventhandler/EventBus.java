// Host stand-in.
package net.minecraftforge.fml.common.eventhandler;
import java.lang.reflect.*;
import java.util.*;
public class EventBus {
	List<Object> listeners = new ArrayList<>();
	/**
	 * Registering twice calls it twice; Forge ignores repeats.
	 */
	public void register(Object listener) { listeners.add(listener); }
	public void post(Event event) throws ReflectiveOperationException {
		for (Object listener : listeners) for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
		}
	}
}
