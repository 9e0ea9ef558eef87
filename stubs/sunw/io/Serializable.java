// Stand-in for the sunw.io compatibility package: the Serializable marker, as java.io's.
package sunw.io;

public interface Serializable extends java.io.Serializable {
}
