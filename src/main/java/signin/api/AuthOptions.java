package signin.api;

/**
 * Declares no members of its own beyond the type it extends.
 */
public interface AuthOptions extends z5.a_2.f_2
{
}
