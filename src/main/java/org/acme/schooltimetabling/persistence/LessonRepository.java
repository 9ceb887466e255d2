/*
 * Gives the rest of the program one container-managed access point for stored Lesson entities,
 * covering counting, finding, listing, streaming, updating and deleting. Every method passes the
 * call to the shared JpaOperations.INSTANCE with Lesson.class fixed as the target type, so the
 * class has no fields and no state of its own. Query methods come in three parameter styles:
 * positional varargs, a Parameters builder, or a name-to-value Map. Results come back untyped from
 * JpaOperations and are cast here to Lesson-typed forms.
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

import org.acme.schooltimetabling.domain.Lesson;

/**
 * Application scope means one shared instance per application; that is workable because every call
 * reaches state only through JpaOperations and the entity manager it resolves.
 */
@ApplicationScoped
public class LessonRepository implements PanacheRepository<Lesson> {
    
    /**
     * Counts every Lesson row with no filter, so an empty table gives 0 rather than an error.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(Lesson.class);
    }

    /**
     * Positional parameters bind in order, so a query with ?1 and ?2 needs exactly two trailing
     * arguments, the first filling ?1 and the second filling ?2.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(Lesson.class, query, params);
    }

    public long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(Lesson.class, query, params);
    }

    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(Lesson.class, query, params);
    }

    /**
     * Returns how many rows the filtered delete removed, which is 0 when nothing matched; the
     * Parameters and Map forms below differ only in how values are bound to the query.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(Lesson.class, query, params);
    }

    public long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(Lesson.class, query, params);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(Lesson.class, query, params);
    }

    /**
     * Removes every Lesson row and returns the number removed, so it belongs only where clearing
     * the whole table is intended.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(Lesson.class);
    }

    /**
     * Returns true if a Lesson with this id existed and was deleted, and false when none matched.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(Lesson.class, id);
    }

    /**
     * Returns a PanacheQuery that can still be paged or sorted before results are read; the raw
     * cast is unchecked and holds only because Lesson.class is the class passed.
     */
    public PanacheQuery<Lesson> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, params);
    }

    public PanacheQuery<Lesson> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, params);
    }

    public PanacheQuery<Lesson> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, sort, params);
    }

    public PanacheQuery<Lesson> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, sort, params);
    }

    public PanacheQuery<Lesson> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, sort, params);
    }

    public PanacheQuery<Lesson> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(Lesson.class, query, params);
    }

    /**
     * Sort overloads put the order into the query itself, so results arrive already ordered
     * instead of being sorted in memory.
     */
    public PanacheQuery<Lesson> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Lesson.class);
    }

    public PanacheQuery<Lesson> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(Lesson.class, sort);
    }

    /**
     * Follows JPA find semantics and returns null when no Lesson has this id, so callers must
     * check before use; the locking overload takes the lock as part of the same lookup.
     */
    @Override
    public Lesson findById(Long id) {
        return (Lesson) JpaOperations.INSTANCE.findById(Lesson.class, id);
    }

    @Override
    public Lesson findById(Long id, LockModeType lockModeType) {
        return (Lesson) JpaOperations.INSTANCE.findById(Lesson.class, id, lockModeType);
    }

    /**
     * Wraps the same id lookup in an Optional, so a missing id gives Optional.empty() instead of
     * null.
     */
    @Override
    public Optional<Lesson> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Lesson.class, id);
    }

    @Override
    public Optional<Lesson> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(Lesson.class, id, lockModeType);
    }

    public EntityManager getEntityManager() {
        return JpaOperations.INSTANCE.getEntityManager(Lesson.class);
    }

    /**
     * Ignores the repository's own type and resolves the entity manager for whatever class is
     * passed in.
     */
    public EntityManager getEntityManager(Class<?> entityClass) {
        return JpaOperations.INSTANCE.getEntityManager(entityClass);
    }

    /**
     * Unlike find, list runs the query at once and returns every match in a List, which is empty
     * when nothing matches.
     */
    public List<Lesson> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, params);
    }

    public List<Lesson> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, params);
    }

    public List<Lesson> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, sort, params);
    }

    public List<Lesson> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, sort, params);
    }

    public List<Lesson> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, sort, params);
    }

    public List<Lesson> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(Lesson.class, query, params);
    }

    public List<Lesson> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(Lesson.class);
    }

    public List<Lesson> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(Lesson.class, sort);
    }

    /**
     * The returned Stream is AutoCloseable, so close it when done, for example with
     * try-with-resources.
     */
    public Stream<Lesson> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, params);
    }

    public Stream<Lesson> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, params);
    }

    public Stream<Lesson> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, sort, params);
    }

    public Stream<Lesson> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, sort, params);
    }

    public Stream<Lesson> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, sort, params);
    }

    public Stream<Lesson> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(Lesson.class, query, params);
    }

    public Stream<Lesson> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(Lesson.class);
    }

    public Stream<Lesson> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(Lesson.class, sort);
    }

    /**
     * The query gives the update part such as assignments and a filter, and the int result is the
     * number of rows changed, so 0 means no row matched.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(Lesson.class, query, params);
    }

    public int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(Lesson.class, query, params);
    }

    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(Lesson.class, query, params);
    }
    
}
