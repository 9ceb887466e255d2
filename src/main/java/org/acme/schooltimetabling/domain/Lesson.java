/*
 * A lesson to be scheduled: subject, teacher and student group stay fixed, while the planner
 * assigns a timeslot and a room, both stored as many-to-one links. Getters and setters never touch
 * fields directly; they call per-field read and write methods that consult an attribute
 * interceptor when one is installed and, on writes of a changed value, record the attribute name
 * in a lazily created dirty tracker. The persistence context installs the interceptor, entity
 * entry and neighbour links through the ManagedEntity methods and reads the dirty names back. The
 * accessors at the end reach the raw fields with neither step.
 */
package org.acme.schooltimetabling.domain;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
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
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

/**
 * Marked both as the planner's changeable entity and as a persisted entity, so one instance
 * carries solver assignments and database state.
 */
@PlanningEntity
@Entity
public class Lesson implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{

	/**
	 * Key for the planner's lookups and for the database; it stays null until the database assigns
	 * it on persist or the six-argument constructor sets it.
	 */
	@PlanningId
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Problem facts the planner does not change: they are set by the constructors and exposed only
	 * through getters and the raw field accessors.
	 */
	private String subject;
	private String teacher;
	private String studentGroup;

	/**
	 * Chosen from the values offered under the id timeslotRange; the no-argument and
	 * three-argument constructors leave it null until the solver or setTimeslot assigns one.
	 */
	@PlanningVariable(valueRangeProviderRefs = {"timeslotRange"})
	@ManyToOne
	private Timeslot timeslot;
	/**
	 * Chosen from the values offered under the id roomRange, with the same null starting state as
	 * timeslot.
	 */
	@PlanningVariable(valueRangeProviderRefs = {"roomRange"})
	@ManyToOne
	private Room room;


	/**
	 * Transient fields are neither mapped to columns nor serialized; this one holds the
	 * persistence context's bookkeeping entry for this instance.
	 */
	@Transient private transient EntityEntry $$_hibernate_entityEntryHolder;

	/**
	 * Neighbour links set and read by the persistence context; this class only stores them.
	 */
	@Transient private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient private transient ManagedEntity $$_hibernate_nextManagedEntity;
	/**
	 * When non-null, every read and write method routes its access through this interceptor.
	 */
	@Transient private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	/**
	 * Created on the first tracked change or suspend call; while null, the instance reports no
	 * dirty attributes.
	 */
	@Transient private transient DirtyTracker $$_hibernate_tracker;


	public Lesson()
	{
	}

	/**
	 * Writes go through the write methods, so each non-null argument differs from the initial null
	 * and is recorded: new Lesson("Math", "T1", "G9") marks subject, teacher and studentGroup
	 * dirty, while a null argument marks nothing.
	 */
	public Lesson(String subject, String teacher, String studentGroup)
	{
		$$_hibernate_write_subject(subject);
		$$_hibernate_write_teacher(teacher);
		$$_hibernate_write_studentGroup(studentGroup);
	}

	public Lesson(long id, String subject, String teacher, String studentGroup,
			Timeslot timeslot, Room room)
	{
		// The chained constructor runs first, then id, timeslot and room are written; a null
		// timeslot or room records no change, and id, boxed from long, is never null here.
		this(subject, teacher, studentGroup);
		$$_hibernate_write_id(id);
		$$_hibernate_write_timeslot(timeslot);
		$$_hibernate_write_room(room);
	}

	@Override
	public String toString()
	{
		// Reads go through the read methods, so an installed interceptor supplies the values; a
		// lesson "Math" with id 1 prints Math(1), and an unsaved one prints Math(null).
		return $$_hibernate_read_subject() + "(" + $$_hibernate_read_id() + ")";
	}

	// ************************************************************************
	// Getters and setters
	// ************************************************************************

	public Long getId()
	{
		return $$_hibernate_read_id();
	}

	public String getSubject()
	{
		return $$_hibernate_read_subject();
	}

	public String getTeacher()
	{
		return $$_hibernate_read_teacher();
	}

	public String getStudentGroup()
	{
		return $$_hibernate_read_studentGroup();
	}

	public Timeslot getTimeslot()
	{
		return $$_hibernate_read_timeslot();
	}

	/**
	 * Goes through the write method, so assigning a timeslot equal to the current one adds no
	 * dirty entry.
	 */
	public void setTimeslot(Timeslot timeslot)
	{
		$$_hibernate_write_timeslot(timeslot);
	}

	public Room getRoom()
	{
		return $$_hibernate_read_room();
	}

	public void setRoom(Room room)
	{
		$$_hibernate_write_room(room);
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
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous)
	{
		$$_hibernate_previousManagedEntity = previous;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity()
	{
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity next)
	{
		$$_hibernate_nextManagedEntity = next;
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
		// Tracker is created on demand, so instances that never change pay nothing for it.
		if ($$_hibernate_tracker == null)
		{
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);

	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes()
	{
		// Returns a fresh empty array rather than null when nothing has been tracked yet.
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
		// Nothing to clear when no change was ever tracked.
		if ($$_hibernate_tracker != null)
		{
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend)
	{
		// Creates the tracker first so the suspend flag is kept even before any change.
		if ($$_hibernate_tracker == null)
		{
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker()
	{
		// No field here is a collection, so the shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public Long $$_hibernate_read_id()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			// The interceptor's answer is written back into the field, so the field ends up
			// holding whatever it supplied.
			this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
		}

		return this.id;
	}

	public void $$_hibernate_write_id(Long id)
	{
		// Unlike the other write methods, id changes are not recorded in the dirty tracker; when
		// an interceptor is set, the value it returns is stored.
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

	public String $$_hibernate_read_subject()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.subject = (String) $$_hibernate_getInterceptor()
					.readObject(this, "subject", this.subject);
		}

		return this.subject;
	}

	public void $$_hibernate_write_subject(String subject)
	{
		// The check runs before the interceptor and compares with the raw field: "Math" to "Math"
		// adds nothing, "Math" to "Physics" adds "subject".
		if (!Objects.deepEquals(subject, this.subject))
		{
			$$_hibernate_trackChange("subject");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.subject = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "subject", this.subject, subject);
		}
		else
		{
			this.subject = subject;
		}
	}

	public String $$_hibernate_read_teacher()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.teacher = (String) $$_hibernate_getInterceptor()
					.readObject(this, "teacher", this.teacher);
		}

		return this.teacher;
	}

	public void $$_hibernate_write_teacher(String teacher)
	{
		if (!Objects.deepEquals(teacher, this.teacher))
		{
			$$_hibernate_trackChange("teacher");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.teacher = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "teacher", this.teacher, teacher);
		}
		else
		{
			this.teacher = teacher;
		}
	}

	public String $$_hibernate_read_studentGroup()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.studentGroup = (String) $$_hibernate_getInterceptor()
					.readObject(this, "studentGroup", this.studentGroup);
		}
		return this.studentGroup;
	}

	public void $$_hibernate_write_studentGroup(String studentGroup)
	{
		if (!Objects.deepEquals(studentGroup, this.studentGroup))
		{
			$$_hibernate_trackChange("studentGroup");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.studentGroup = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "studentGroup", this.studentGroup, studentGroup);
		}
		else
		{
			this.studentGroup = studentGroup;
		}
	}

	public Timeslot $$_hibernate_read_timeslot()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.timeslot = (Timeslot) $$_hibernate_getInterceptor()
					.readObject(this, "timeslot", this.timeslot);
		}
		return this.timeslot;
	}

	public void $$_hibernate_write_timeslot(Timeslot timeslot)
	{
		// Timeslot does not override equals, so deepEquals compares identity here: only the same
		// instance counts as unchanged.
		if (!Objects.deepEquals(timeslot, this.timeslot))
		{
			$$_hibernate_trackChange("timeslot");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.timeslot = (Timeslot) $$_hibernate_getInterceptor()
					.writeObject(this, "timeslot", this.timeslot, timeslot);
		}
		else
		{
			this.timeslot = timeslot;
		}
	}

	public Room $$_hibernate_read_room()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			this.room = (Room) $$_hibernate_getInterceptor().readObject(this, "room", this.room);
		}
		return this.room;
	}

	public void $$_hibernate_write_room(Room room)
	{
		// Room does not override equals either, so a different Room object with the same name
		// still marks room dirty.
		if (!Objects.deepEquals(room, this.room))
		{
			$$_hibernate_trackChange("room");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.room = (Room) $$_hibernate_getInterceptor()
					.writeObject(this, "room", this.room, room);
		}
		else
		{
			this.room = room;
		}
	}

	/**
	 * Raw field accessors skip both the interceptor and the dirty tracker, so values set through
	 * them never appear in the dirty attribute names.
	 */
	public Long $get$optaplanner$__field$__id()
	{
		return id;
	}

	public void $set$optaplanner$__field$__id(Long id)
	{
		this.id = id;
	}

	public Timeslot $get$optaplanner$__field$__timeslot()
	{
		return timeslot;
	}

	public void $set$optaplanner$__field$__timeslot(Timeslot timeslot)
	{
		this.timeslot = timeslot;
	}

	public Room $get$optaplanner$__field$__room()
	{
		return room;
	}

	public void $set$optaplanner$__field$__room(Room room)
	{
		this.room = room;
	}

	public String $get$optaplanner$__field$__subject()
	{
		return subject;
	}

	public void $set$optaplanner$__field$__subject(String subject)
	{
		this.subject = subject;
	}

	public String $get$optaplanner$__field$__teacher()
	{
		return teacher;
	}

	public void $set$optaplanner$__field$__teacher(String teacher)
	{
		this.teacher = teacher;
	}

	public String $get$optaplanner$__field$__studentGroup()
	{
		return studentGroup;
	}

	public void $set$optaplanner$__field$__studentGroup(String studentGroup)
	{
		this.studentGroup = studentGroup;
	}
}
