/*
 * Holds one timetabling problem and its answer: the timeslot and room lists are the values the
 * solver may assign, the lesson list holds the entities it changes, and the score grades the
 * current assignment. The solve endpoint fills it from the repositories, hands it to the solver
 * and returns the solved copy.
 */
package org.acme.schooltimetabling.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;

/**
 * The planning solution: the timeslots and rooms that Lesson's planning variables draw from, the
 * lessons to assign, and the score of that assignment.
 */
@PlanningSolution
public class TimeTable
{

	@ProblemFactCollectionProperty
	@ValueRangeProvider(id = "timeslotRange")
	private List<Timeslot> timeslotList;
	@ProblemFactCollectionProperty
	@ValueRangeProvider(id = "roomRange")
	private List<Room> roomList;
	/**
	 * Each lesson's timeslot and room are what the solver changes; the lists themselves keep their
	 * members.
	 */
	@PlanningEntityCollectionProperty
	private List<Lesson> lessonList;

	/**
	 * Null until the solver scores the solution.
	 */
	@PlanningScore
	private HardSoftScore score;

	/**
	 * Left empty so the solver can create instances when it copies solutions.
	 */
	public TimeTable()
	{
	}

	public TimeTable(List<Timeslot> timeslotList, List<Room> roomList, List<Lesson> lessonList)
	{
		// The lists are stored as passed, and the score stays null.
		this.timeslotList = timeslotList;
		this.roomList = roomList;
		this.lessonList = lessonList;
	}

	// ************************************************************************
	// Getters
	// ************************************************************************

	public List<Timeslot> getTimeslotList()
	{
		return timeslotList;
	}

	public List<Room> getRoomList()
	{
		return roomList;
	}

	public List<Lesson> getLessonList()
	{
		return lessonList;
	}

	public HardSoftScore getScore()
	{
		return score;
	}
}
