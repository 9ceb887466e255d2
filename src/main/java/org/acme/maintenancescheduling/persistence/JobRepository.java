/*
 * Gives Job entities an injectable repository bean: each method except getEntityManager(Class)
 * passes Job.class, together with the caller's query, sort and parameters unchanged, to the shared
 * JpaOperations.INSTANCE and returns its result. Query methods come in overloads for positional
 * varargs, a Parameters builder or a plain Map, some also taking a Sort. The bean holds no state
 * of its own, so one application-scoped instance serves every caller.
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

import org.acme.maintenancescheduling.domain.Job;

/**
 * Tuned shortcuts for Job class using Panache
 */
@ApplicationScoped
public class JobRepository implements PanacheRepository<Job> {

    /**
     * Counts every Job row; the result is a long, so it can exceed the int range that update
     * returns.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(Job.class);
    }

    /**
     * Positional form: the varargs fill placeholders ?1, ?2 and so on in the order given, so their
     * number and order must match the query.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(Job.class, query, params);
    }

    /**
     * Named form: each name set on Parameters binds the matching :name placeholder, so the order
     * of setting does not matter.
     */
    public long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(Job.class, query, params);
    }

    /**
     * Same as the Parameters form, with the map keys used as placeholder names.
     */
    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(Job.class, query, params);
    }

    /**
     * Returns how many Job rows the query removed, zero when none matched.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(Job.class, query, params);
    }

    public long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(Job.class, query, params);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(Job.class, query, params);
    }

    /**
     * Removes every Job row and returns how many there were.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(Job.class);
    }

    /**
     * True only when a Job with this id existed and was removed; an unknown id yields false.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(Job.class, id);
    }

    /**
     * The raw cast only restores the element type; no SQL runs until a result method such as list
     * or firstResult is called on the returned query.
     */
    public PanacheQuery<Job> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, params);
    }

    public PanacheQuery<Job> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, params);
    }

    /**
     * The Sort becomes the ordering of the query, so callers need not write an ORDER BY clause.
     */
    public PanacheQuery<Job> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, sort, params);
    }

    public PanacheQuery<Job> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, sort, params);
    }

    public PanacheQuery<Job> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, sort, params);
    }

    public PanacheQuery<Job> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Job.class, query, params);
    }

    /**
     * Unfiltered query over all Job rows, left open for the caller to page or read.
     */
    public PanacheQuery<Job> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Job.class);
    }

    public PanacheQuery<Job> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Job.class, sort);
    }

    /**
     * Returns null, not an exception, when no Job has this id.
     */
    @Override
    public Job findById(Long id) {
        return (Job) JpaOperations.INSTANCE.findById(Job.class, id);
    }

    /**
     * Loads the row under the given lock, for example PESSIMISTIC_WRITE holds other writers off
     * until the transaction ends.
     */
    @Override
    public Job findById(Long id, LockModeType lockModeType) {
        return (Job) JpaOperations.INSTANCE.findById(Job.class, id, lockModeType);
    }

    /**
     * Empty Optional instead of null when the id is unknown.
     */
    @Override
    public Optional<Job> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Job.class, id);
    }

    @Override
    public Optional<Job> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Job.class, id, lockModeType);
    }

    /**
     * Entity manager that Panache uses for Job, for work the shortcuts above do not cover.
     */
    public EntityManager getEntityManager() {
        return JpaOperations.INSTANCE.getEntityManager(Job.class);
    }

    /**
     * Not tied to Job: returns the entity manager for whatever class is passed.
     */
    public EntityManager getEntityManager(Class<?> clazz) {
        return JpaOperations.INSTANCE.getEntityManager(clazz);
    }

    /**
     * Runs the query at once and loads every match into a List in memory.
     */
    public List<Job> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, params);
    }

    public List<Job> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, params);
    }

    public List<Job> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, sort, params);
    }

    public List<Job> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, sort, params);
    }

    public List<Job> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, sort, params);
    }

    public List<Job> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Job.class, query, params);
    }

    /**
     * Loads every Job row; for large tables stream or a paged find avoids holding them all.
     */
    public List<Job> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(Job.class);
    }

    public List<Job> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(Job.class, sort);
    }

    /**
     * Hands matches back one by one as a Stream instead of loading a full List first.
     */
    public Stream<Job> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, params);
    }

    public Stream<Job> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, params);
    }

    public Stream<Job> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, sort, params);
    }

    public Stream<Job> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, sort, params);
    }

    public Stream<Job> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, sort, params);
    }

    public Stream<Job> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Job.class, query, params);
    }

    /**
     * Streams every Job row in the order the database returns them.
     */
    public Stream<Job> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(Job.class);
    }

    public Stream<Job> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(Job.class, sort);
    }

    /**
     * The query holds the assignments and an optional where clause; the result is the number of
     * rows changed.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(Job.class, query, params);
    }

    public int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(Job.class, query, params);
    }

    /**
     * Map keys name the placeholders, as in the other Map overloads.
     */
    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(Job.class, query, params);
    }

}
