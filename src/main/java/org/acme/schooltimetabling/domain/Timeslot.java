/*
 * A teaching period, a weekday with start and end times, persisted under a generated id and
 * offered to lessons as a timeslot value. All field access goes through read and write methods
 * that consult an attribute interceptor when one is installed; writes of changed day or times are
 * recorded by name in a lazily created dirty tracker. The id-taking constructor fixes each period
 * at 50 minutes. The ManagedEntity methods only hold state the persistence context sets, and the
 * raw id accessors skip interception.
 */
package org.acme.schooltimetabling.domain;

import java.time.DayOfWeek;
import java.time.LocalTime;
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
 * Persisted but not a planning entity; the solver only assigns timeslots to lessons.
 */
@Entity
public class Timeslot implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{

	/**
	 * Shared key for planner lookups and the database; null until persisted or set by the
	 * id-taking constructor.
	 */
	@PlanningId
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * DayOfWeek is an enum, so deepEquals on writes compares constants; the LocalTime fields
	 * compare by time value.
	 */
	private DayOfWeek dayOfWeek;
	private LocalTime startTime;
	private LocalTime endTime;

	/**
	 * Transient bookkeeping owned by the persistence context, never mapped to columns or
	 * serialized.
	 */
	@Transient private transient EntityEntry $$_hibernate_entityEntryHolder;

	@Transient private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	/**
	 * Stays null until the first tracked change or suspend call.
	 */
	@Transient private transient DirtyTracker $$_hibernate_tracker;


	public Timeslot()
	{
	}

	public Timeslot(DayOfWeek dayOfWeek, LocalTime startTime, LocalTime endTime)
	{
		// Each non-null argument differs from the initial null and is recorded dirty; the three
		// writes happen in the order day, start, end.
		$$_hibernate_write_dayOfWeek(dayOfWeek);
		$$_hibernate_write_startTime(startTime);
		$$_hibernate_write_endTime(endTime);
	}

	public Timeslot(long id, DayOfWeek dayOfWeek, LocalTime startTime)
	{
		// End time is derived as start plus 50 minutes: 08:30 gives 09:20, and LocalTime wraps
		// past midnight, so 23:30 gives 00:20; a null startTime throws before any field is
		// written.
		this(dayOfWeek, startTime, startTime.plusMinutes(50L));
		// Id is written after the chained constructor and is never tracked.
		$$_hibernate_write_id(id);
	}

	@Override
	public String toString()
	{
		// Reads via the interceptor-aware methods; MONDAY with 08:30 prints "MONDAY 08:30".
		return $$_hibernate_read_dayOfWeek() + " " + $$_hibernate_read_startTime();
	}

	// ************************************************************************
	// Getters
	// ************************************************************************

	public Long getId()
	{
		return $$_hibernate_read_id();
	}

	public DayOfWeek getDayOfWeek()
	{
		return $$_hibernate_read_dayOfWeek();
	}

	public LocalTime getStartTime()
	{
		return $$_hibernate_read_startTime();
	}

	public LocalTime getEndTime()
	{
		return $$_hibernate_read_endTime();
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
		if ($$_hibernate_tracker == null)
		{
			// Created lazily so unchanged timeslots carry no tracker.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes()
	{
		// Returns an empty array, never null, when nothing was tracked.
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
		// Nothing to clear when no tracker exists yet.
		if ($$_hibernate_tracker != null)
		{
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend)
	{
		if ($$_hibernate_tracker == null)
		{
			// Created first so the suspend flag survives until the first change.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker()
	{
		// No collection fields here, so the shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public Long $$_hibernate_read_id()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			// The interceptor's result is stored back into the field before returning.
			this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
		}

		return this.id;
	}

	public void $$_hibernate_write_id(Long id)
	{
		// Id writes are not tracked; an interceptor, if set, decides the stored value.
		if ($$_hibernate_getInterceptor() != null)
		{
			this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id,
					id);
		}
		else
		{
			this.id = id;
		}
	}

	public DayOfWeek $$_hibernate_read_dayOfWeek()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.dayOfWeek = (DayOfWeek) $$_hibernate_getInterceptor()
					.readObject(this, "dayOfWeek", this.dayOfWeek);
		}
		return this.dayOfWeek;
	}

	public void $$_hibernate_write_dayOfWeek(DayOfWeek dayOfWeek)
	{
		// Same day again adds nothing; MONDAY to TUESDAY records dayOfWeek.
		if (!Objects.deepEquals(dayOfWeek, this.dayOfWeek))
		{
			$$_hibernate_trackChange("dayOfWeek");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.dayOfWeek = (DayOfWeek) $$_hibernate_getInterceptor()
					.writeObject(this, "dayOfWeek", this.dayOfWeek, dayOfWeek);
		}
		else
		{
			this.dayOfWeek = dayOfWeek;
		}
	}

	public LocalTime $$_hibernate_read_startTime()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.startTime = (LocalTime) $$_hibernate_getInterceptor()
					.readObject(this, "startTime", this.startTime);
		}
		return this.startTime;
	}

	public void $$_hibernate_write_startTime(LocalTime startTime)
	{
		// An equal LocalTime, even a different object, counts as unchanged; 08:30 to 09:00 records
		// startTime.
		if (!Objects.deepEquals(startTime, this.startTime))
		{
			$$_hibernate_trackChange("startTime");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.startTime = (LocalTime) $$_hibernate_getInterceptor()
					.writeObject(this, "startTime", this.startTime, startTime);
		}
		else
		{
			this.startTime = startTime;
		}
	}

	public LocalTime $$_hibernate_read_endTime()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.endTime = (LocalTime) $$_hibernate_getInterceptor()
					.readObject(this, "endTime", this.endTime);
		}
		return this.endTime;
	}

	public void $$_hibernate_write_endTime(LocalTime endTime)
	{
		// Compared against the raw field before the interceptor runs, like the other tracked
		// writes.
		if (!Objects.deepEquals(endTime, this.endTime))
		{
			$$_hibernate_trackChange("endTime");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.endTime = (LocalTime) $$_hibernate_getInterceptor()
					.writeObject(this, "endTime", this.endTime, endTime);
		}
		else
		{
			this.endTime = endTime;
		}
	}

	/**
	 * Raw id accessors bypass the interceptor and never record a change.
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
