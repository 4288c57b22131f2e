// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final Supplier<? extends T> factory;
	private T value;

	RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }

	void create() { value = factory.get(); }
	/**
	 * Null before creation, whereas Forge throws.
	 */
	public T get() { return value; }
}
