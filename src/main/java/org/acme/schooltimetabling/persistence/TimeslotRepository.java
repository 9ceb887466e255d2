/*
 * Acts as the container-managed store for Timeslot entities, with operations to count, find, list,
 * stream, update and delete them. Each method hands its work to the shared JpaOperations.INSTANCE
 * with Timeslot.class as the fixed target and casts the untyped result back to a Timeslot-typed
 * form. No fields are declared, so the class keeps no state between calls and depends on
 * JpaOperations for its entity manager. Every filtered operation accepts its values as positional
 * varargs, as a Parameters builder or as a named Map.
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

import org.acme.schooltimetabling.domain.Timeslot;

/**
 * A single application-wide instance is shared by all callers, which works because each call
 * carries everything it needs in its arguments.
 */
@ApplicationScoped
public class TimeslotRepository implements PanacheRepository<Timeslot> {
    
    /**
     * Counts every Timeslot with no filter; an empty table yields 0.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(Timeslot.class);
    }

    /**
     * Positional values bind by index, so for a query with ?1 and ?2 the call passes two extra
     * arguments, and the first one fills ?1.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(Timeslot.class, query, params);
    }

    public long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(Timeslot.class, query, params);
    }

    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(Timeslot.class, query, params);
    }

    /**
     * Returns the number of matching rows deleted, which is 0 when the filter matches nothing.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(Timeslot.class, query, params);
    }

    public long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(Timeslot.class, query, params);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(Timeslot.class, query, params);
    }

    /**
     * Wipes every Timeslot row and returns the count removed, so calling it clears the whole
     * table.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(Timeslot.class);
    }

    /**
     * Returns true only when a Timeslot with that id was found and removed.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(Timeslot.class, id);
    }

    /**
     * Hands back an unrun PanacheQuery so the caller can page, pick one result or count before it
     * runs; the unchecked cast depends on Timeslot.class being the class given.
     */
    public PanacheQuery<Timeslot> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, params);
    }

    public PanacheQuery<Timeslot> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, params);
    }

    public PanacheQuery<Timeslot> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, sort, params);
    }

    public PanacheQuery<Timeslot> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, sort, params);
    }

    public PanacheQuery<Timeslot> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, sort, params);
    }

    public PanacheQuery<Timeslot> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Timeslot.class, query, params);
    }

    /**
     * Sorted overloads order results in the query itself rather than in memory.
     */
    public PanacheQuery<Timeslot> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Timeslot.class);
    }

    public PanacheQuery<Timeslot> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Timeslot.class, sort);
    }

    /**
     * Returns null when no Timeslot has the id, as JPA find does, so check the result; the locking
     * overload applies the lock mode during the read.
     */
    @Override
    public Timeslot findById(Long id) {
        return (Timeslot) JpaOperations.INSTANCE.findById(Timeslot.class, id);
    }

    @Override
    public Timeslot findById(Long id, LockModeType lockModeType) {
        return (Timeslot) JpaOperations.INSTANCE.findById(Timeslot.class, id, lockModeType);
    }

    /**
     * Turns a missing id into Optional.empty() instead of null.
     */
    @Override
    public Optional<Timeslot> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Timeslot.class, id);
    }

    @Override
    public Optional<Timeslot> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Timeslot.class, id, lockModeType);
    }

    public EntityManager getEntityManager() {
        return JpaOperations.INSTANCE.getEntityManager(Timeslot.class);
    }

    /**
     * Returns the entity manager for the class passed, which need not be Timeslot.
     */
    public EntityManager getEntityManager(Class<?> entityClass) {
        return JpaOperations.INSTANCE.getEntityManager(entityClass);
    }

    /**
     * Runs at once and returns all matches as a List, which is empty when no Timeslot matches.
     */
    public List<Timeslot> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, params);
    }

    public List<Timeslot> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, params);
    }

    public List<Timeslot> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, sort, params);
    }

    public List<Timeslot> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, sort, params);
    }

    public List<Timeslot> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, sort, params);
    }

    public List<Timeslot> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Timeslot.class, query, params);
    }

    public List<Timeslot> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(Timeslot.class);
    }

    public List<Timeslot> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(Timeslot.class, sort);
    }

    /**
     * The Stream is AutoCloseable, so close it, for example with try-with-resources, once it has
     * been consumed.
     */
    public Stream<Timeslot> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, params);
    }

    public Stream<Timeslot> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, params);
    }

    public Stream<Timeslot> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, sort, params);
    }

    public Stream<Timeslot> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, sort, params);
    }

    public Stream<Timeslot> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, sort, params);
    }

    public Stream<Timeslot> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Timeslot.class, query, params);
    }

    public Stream<Timeslot> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(Timeslot.class);
    }

    public Stream<Timeslot> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(Timeslot.class, sort);
    }

    /**
     * Returns the count of Timeslot rows the update changed, so 0 tells the caller the filter
     * matched no row.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(Timeslot.class, query, params);
    }

    public int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(Timeslot.class, query, params);
    }

    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(Timeslot.class, query, params);
    }
    
}
