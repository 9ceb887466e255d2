package org.acme.schooltimetabling.rest;

import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.acme.schooltimetabling.domain.Lesson;
import org.acme.schooltimetabling.domain.TimeTable;
import org.acme.schooltimetabling.persistence.LessonRepository;
import org.acme.schooltimetabling.persistence.RoomRepository;
import org.acme.schooltimetabling.persistence.TimeslotRepository;
import org.optaplanner.core.api.solver.SolverFactory;

@Path("timeTable")
public class TimeTableResource {

    @Inject
    SolverFactory<TimeTable> solverFactory;

    @Inject
    TimeslotRepository timeslotRepository;
    @Inject
    RoomRepository roomRepository;
    @Inject
    LessonRepository lessonRepository;

    /**
     * Solves the stored lessons until the spent limit ends the solver, then saves the assignment.
     */
    @POST
    @Path("solve")
    @Transactional
    public TimeTable solve() {
        TimeTable problem = new TimeTable(timeslotRepository.listAll(), roomRepository.listAll(),
                lessonRepository.listAll());
        TimeTable solution = solverFactory.buildSolver().solve(problem);
        // The solver assigned copies of the lessons: the stored ones take over their values, and
        // their change tracking makes Hibernate write them.
        for (Lesson solvedLesson : solution.getLessonList()) {
            Lesson lesson = lessonRepository.findById(solvedLesson.getId());
            lesson.setTimeslot(solvedLesson.getTimeslot());
            lesson.setRoom(solvedLesson.getRoom());
        }
        return solution;
    }
}
