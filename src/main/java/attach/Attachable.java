/*
 * Something that can be attached to and detached from a target object.
 */
package attach;

public interface Attachable {
    void attach(Object target);

    void detach(Object target);
}
