/*
 * Serves as the container-managed store for Room entities, offering count, find, list, stream,
 * update and delete operations. Each method forwards to the shared JpaOperations.INSTANCE with
 * Room.class as the target, so correctness hangs on that class literal matching the casts. The
 * class holds no fields; all state lives in the persistence layer behind JpaOperations. Queries
 * accept positional varargs, a Parameters object or a Map of named values, and several overloads
 * add a Sort.
 */
package org.acme.schooltimetabling.persistence;

import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

import org.acme.schooltimetabling.domain.Room;

/**
 * One instance serves the whole application, so nothing may be kept in instance fields across
 * calls.
 */
@ApplicationScoped
public class RoomRepository implements PanacheRepository<Room> {
    
    /**
     * Counts all Room rows with no filter and returns 0 on an empty table.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(Room.class);
    }

    /**
     * Each ?n placeholder takes the nth trailing argument, so ?1 binds to the first value given
     * after the query.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(Room.class, query, params);
    }

    public long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(Room.class, query, params);
    }

    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(Room.class, query, params);
    }

    /**
     * Returns the number of rows deleted by the filtered query, or 0 when none match.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(Room.class, query, params);
    }

    public long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(Room.class, query, params);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(Room.class, query, params);
    }

    /**
     * Deletes every Room row in one call and reports how many were removed.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(Room.class);
    }

    /**
     * Returns false, not an exception, when no Room has the given id.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(Room.class, id);
    }

    /**
     * The PanacheQuery is built but not run yet, so paging or a range can be applied before
     * results are fetched; the unchecked cast is only valid because Room.class is the class
     * passed.
     */
    public PanacheQuery<Room> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, params);
    }

    public PanacheQuery<Room> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, params);
    }

    public PanacheQuery<Room> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, sort, params);
    }

    public PanacheQuery<Room> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, sort, params);
    }

    public PanacheQuery<Room> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, sort, params);
    }

    public PanacheQuery<Room> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Room.class, query, params);
    }

    public PanacheQuery<Room> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Room.class);
    }

    public PanacheQuery<Room> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Room.class, sort);
    }

    /**
     * Returns null for an unknown id, as JPA find does; the overload with a LockModeType locks the
     * row as it is read.
     */
    @Override
    public Room findById(Long id) {
        return (Room) JpaOperations.INSTANCE.findById(Room.class, id);
    }

    @Override
    public Room findById(Long id, LockModeType lockModeType) {
        return (Room) JpaOperations.INSTANCE.findById(Room.class, id, lockModeType);
    }

    /**
     * Gives Optional.empty() for an unknown id, so callers can branch without a null check.
     */
    @Override
    public Optional<Room> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Room.class, id);
    }

    @Override
    public Optional<Room> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Room.class, id, lockModeType);
    }

    public EntityManager getEntityManager() {
        return JpaOperations.INSTANCE.getEntityManager(Room.class);
    }

    /**
     * Resolves the entity manager for any class passed, not only Room.
     */
    public EntityManager getEntityManager(Class<?> entityClass) {
        return JpaOperations.INSTANCE.getEntityManager(entityClass);
    }

    /**
     * Runs the query immediately and returns all matches; an empty List means no Room matched.
     */
    public List<Room> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, params);
    }

    public List<Room> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, params);
    }

    public List<Room> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, sort, params);
    }

    public List<Room> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, sort, params);
    }

    public List<Room> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, sort, params);
    }

    public List<Room> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Room.class, query, params);
    }

    public List<Room> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(Room.class);
    }

    public List<Room> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(Room.class, sort);
    }

    /**
     * Close the returned Stream when finished, for example with try-with-resources, since it is
     * AutoCloseable.
     */
    public Stream<Room> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, params);
    }

    public Stream<Room> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, params);
    }

    public Stream<Room> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, sort, params);
    }

    public Stream<Room> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, sort, params);
    }

    public Stream<Room> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, sort, params);
    }

    public Stream<Room> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Room.class, query, params);
    }

    public Stream<Room> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(Room.class);
    }

    public Stream<Room> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(Room.class, sort);
    }

    /**
     * Returns how many Room rows the update changed; for example an update whose filter matches a
     * single id returns 1, or 0 if that id is absent.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(Room.class, query, params);
    }

    public int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(Room.class, query, params);
    }

    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(Room.class, query, params);
    }
    
}
