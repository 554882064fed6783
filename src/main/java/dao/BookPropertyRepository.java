package dao;

/**
 * The type one of WeldatroDatabase's getters hands out; nothing calls into it.
 */
public interface BookPropertyRepository {
}
