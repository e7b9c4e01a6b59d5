// Stand-in for Forge's ModelProperty (a typed key into ModelData).
package net.minecraftforge.client.model.data;

/**
 * Takes no value predicate, unlike Forge's, so values stored under it go unchecked.
 */
public class ModelProperty<T> {
}
