// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package a8;

public interface e_2 {
    Object c(j.c_2 container);
}
