/*
 * Gives WorkCalendar entities an injectable repository bean: each method except
 * getEntityManager(Class) passes WorkCalendar.class, with the caller's arguments unchanged, to the
 * shared JpaOperations.INSTANCE and returns its result. The overloads differ only in how
 * parameters arrive, as positional varargs, a Parameters builder or a Map, and in whether a Sort
 * is added. Reads come as a lazy PanacheQuery from find, a loaded List from list, or a Stream from
 * stream; count, update and delete return the number of rows involved. No field is kept, so the
 * one application-scoped instance can be shared.
 */
package org.acme.maintenancescheduling.persistence;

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

import org.acme.maintenancescheduling.domain.WorkCalendar;

/**
 * Tuned shortcuts for WorkCalendar class using Panache
 */
@ApplicationScoped
public class WorkCalendarRepository implements PanacheRepository<WorkCalendar> {

    /**
     * Total number of WorkCalendar rows as a long.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(WorkCalendar.class);
    }

    /**
     * Varargs bind by position: in a query with ?1 and ?2, the first argument fills ?1 and the
     * second ?2.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(WorkCalendar.class, query, params);
    }

    /**
     * Each value set on Parameters fills the :name placeholder with the same name.
     */
    public long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(WorkCalendar.class, query, params);
    }

    /**
     * Map variant of the named form: a key of "id" fills :id.
     */
    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(WorkCalendar.class, query, params);
    }

    /**
     * Number of WorkCalendar rows removed by the query; zero means nothing matched, not an error.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(WorkCalendar.class, query, params);
    }

    public long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(WorkCalendar.class, query, params);
    }

    /**
     * Map keys supply the named placeholders of the delete query.
     */
    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(WorkCalendar.class, query, params);
    }

    /**
     * Empties the WorkCalendar table and returns how many rows were removed.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(WorkCalendar.class);
    }

    /**
     * Returns false instead of throwing when the id does not exist.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(WorkCalendar.class, id);
    }

    /**
     * Returns a query object, not results; the database is hit only when a result method such as
     * list, count or firstResult runs on it.
     */
    public PanacheQuery<WorkCalendar> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, params);
    }

    public PanacheQuery<WorkCalendar> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, params);
    }

    /**
     * Sort adds the ordering, so a query of two rows sorted descending returns the higher value
     * first.
     */
    public PanacheQuery<WorkCalendar> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, sort, params);
    }

    public PanacheQuery<WorkCalendar> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, sort, params);
    }

    public PanacheQuery<WorkCalendar> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, sort, params);
    }

    public PanacheQuery<WorkCalendar> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(WorkCalendar.class, query, params);
    }

    /**
     * Unfiltered query, useful when the caller wants to page through all WorkCalendar rows.
     */
    public PanacheQuery<WorkCalendar> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(WorkCalendar.class);
    }

    public PanacheQuery<WorkCalendar> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(WorkCalendar.class, sort);
    }

    /**
     * Null when no WorkCalendar has this id, so callers must check before use.
     */
    @Override
    public WorkCalendar findById(Long id) {
        return (WorkCalendar) JpaOperations.INSTANCE.findById(WorkCalendar.class, id);
    }

    /**
     * Same lookup with a lock on the row, kept until the surrounding transaction ends.
     */
    @Override
    public WorkCalendar findById(Long id, LockModeType lockModeType) {
        return (WorkCalendar) JpaOperations.INSTANCE.findById(WorkCalendar.class, id, lockModeType);
    }

    /**
     * Optional wrapper of findById, empty for an unknown id.
     */
    @Override
    public Optional<WorkCalendar> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(WorkCalendar.class, id);
    }

    /**
     * Optional wrapper of the locking lookup.
     */
    @Override
    public Optional<WorkCalendar> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(WorkCalendar.class, id, lockModeType);
    }

    /**
     * Entity manager Panache uses for WorkCalendar.
     */
    public EntityManager getEntityManager() {
        return JpaOperations.INSTANCE.getEntityManager(WorkCalendar.class);
    }

    /**
     * Returns the entity manager for the class passed, which need not be WorkCalendar.
     */
    public EntityManager getEntityManager(Class<?> clazz) {
        return JpaOperations.INSTANCE.getEntityManager(clazz);
    }

    /**
     * Executes at once and returns every match in one List; the raw cast restores the WorkCalendar
     * element type.
     */
    public List<WorkCalendar> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, params);
    }

    public List<WorkCalendar> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, params);
    }

    /**
     * Sorted list: matches come back in the order the Sort gives.
     */
    public List<WorkCalendar> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, sort, params);
    }

    public List<WorkCalendar> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, sort, params);
    }

    public List<WorkCalendar> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, sort, params);
    }

    public List<WorkCalendar> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(WorkCalendar.class, query, params);
    }

    /**
     * Loads the whole table into memory; large tables are better read through streamAll or a paged
     * findAll.
     */
    public List<WorkCalendar> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(WorkCalendar.class);
    }

    public List<WorkCalendar> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(WorkCalendar.class, sort);
    }

    /**
     * Returns matches as a Stream so they are handled one at a time rather than gathered first.
     */
    public Stream<WorkCalendar> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, params);
    }

    public Stream<WorkCalendar> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, params);
    }

    public Stream<WorkCalendar> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, sort, params);
    }

    public Stream<WorkCalendar> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, sort, params);
    }

    public Stream<WorkCalendar> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, sort, params);
    }

    public Stream<WorkCalendar> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(WorkCalendar.class, query, params);
    }

    /**
     * Every WorkCalendar row as a Stream, without filter or order.
     */
    public Stream<WorkCalendar> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(WorkCalendar.class);
    }

    /**
     * Same as streamAll with the Sort applied to the rows.
     */
    public Stream<WorkCalendar> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(WorkCalendar.class, sort);
    }

    /**
     * The query lists the assignments and an optional where clause; the int result counts the rows
     * changed.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(WorkCalendar.class, query, params);
    }

    public int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(WorkCalendar.class, query, params);
    }

    /**
     * Named-placeholder update with values from the map keys.
     */
    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(WorkCalendar.class, query, params);
    }

}
