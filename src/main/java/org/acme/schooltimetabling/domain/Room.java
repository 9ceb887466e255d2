/*
 * A room that lessons can be placed in, persisted with a generated id and a name. Reads and writes
 * of both fields go through methods that defer to an attribute interceptor when the persistence
 * context has installed one; changing the name also records it in a lazily created dirty tracker.
 * The ManagedEntity methods only store what the persistence context hands in, and the raw id
 * accessors at the end bypass interception.
 */
package org.acme.schooltimetabling.domain;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * Persisted but not a planning entity, so the solver treats rooms as fixed values for a lesson's
 * room variable.
 */
@Entity
public class Room implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{

	/**
	 * Shared key for planner lookups and the database; null until persisted or set by the
	 * two-argument constructor.
	 */
	@PlanningId
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Only attribute whose writes are tracked; toString returns it unchanged.
	 */
	private String name;


	/**
	 * Transient bookkeeping set by the persistence context, never stored as columns or serialized.
	 */
	@Transient private transient EntityEntry $$_hibernate_entityEntryHolder;

	@Transient private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient private transient DirtyTracker $$_hibernate_tracker;


	public Room()
	{
	}

	public Room(String name)
	{
		// A non-null name differs from the initial null, so construction marks name dirty; new
		// Room(null) marks nothing.
		$$_hibernate_write_name(name);
	}

	public Room(long id, String name)
	{
		// The name is written first, then the id, whose writes are never tracked.
		this(name);
		$$_hibernate_write_id(id);
	}

	@Override
	public String toString()
	{
		// Returns null for an instance built with the no-argument constructor.
		return $$_hibernate_read_name();
	}

	// ************************************************************************
	// Getters
	// ************************************************************************

	public Long getId()
	{
		return $$_hibernate_read_id();
	}

	public String getName()
	{
		return $$_hibernate_read_name();
	}


	@Override
	public Object $$_hibernate_getEntityInstance()
	{
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry()
	{
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry)
	{
		$$_hibernate_entityEntryHolder = entityEntry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity()
	{
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity)
	{
		$$_hibernate_previousManagedEntity = entity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity()
	{
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity)
	{
		$$_hibernate_nextManagedEntity = entity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
	{
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
	{
		$$_hibernate_attributeInterceptor = interceptor;
	}

	@Override
	public void $$_hibernate_trackChange(String attributeName)
	{
		// Created on first use so untouched rooms hold no tracker.
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes()
	{
		// Empty array, never null, when nothing was tracked.
		return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes()
	{
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes()
	{
		if ($$_hibernate_tracker != null) {
		 $$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend)
	{
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		// Tracker is created first so the flag is kept before any change.
		$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker()
	{
		// Room has no collection fields, so the shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public Long $$_hibernate_read_id()
	{
		if ($$_hibernate_getInterceptor() != null) {
			// Whatever the interceptor returns replaces the field before it is returned.
			this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
		}

		return this.id;
	}

	public void $$_hibernate_write_id(Long id)
	{
		// Id writes skip dirty tracking; an installed interceptor decides the stored value.
		if ($$_hibernate_getInterceptor() != null) {
			this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, id);
		} else {
			this.id = id;
		}
	}

	public String $$_hibernate_read_name()
	{
		if ($$_hibernate_getInterceptor() != null) {
			this.name = (String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
		}
		return this.name;
	}

	public void $$_hibernate_write_name(String name)
	{
		// Comparison uses the raw field before interception: renaming "Lab" to "Lab" adds nothing,
		// "Lab" to "Hall" records name.
		if (!Objects.deepEquals(name, this.name)) {
			$$_hibernate_trackChange("name");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, name);
		} else {
			this.name = name;
		}
	}

	/**
	 * Raw id access without interceptor or tracker.
	 */
	public Long $get$optaplanner$__field$__id()
	{
		return id;
	}

	public void $set$optaplanner$__field$__id(Long id)
	{
		this.id = id;
	}
}
