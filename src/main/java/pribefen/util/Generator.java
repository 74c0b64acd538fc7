/*
 * Contract for producing successive values of type T on demand.
 */
package pribefen.util;

public interface Generator<T> {
	public T next();
}
