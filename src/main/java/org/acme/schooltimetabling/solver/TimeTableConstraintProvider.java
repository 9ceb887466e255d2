package org.acme.schooltimetabling.solver;

import java.util.function.Function;

import org.acme.schooltimetabling.domain.Lesson;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.Joiners;

/**
 * Hard constraints only: a room, a teacher and a student group can each hold one lesson a
 * timeslot.
 */
public class TimeTableConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                roomConflict(constraintFactory),
                teacherConflict(constraintFactory),
                studentGroupConflict(constraintFactory)
        };
    }

    Constraint roomConflict(ConstraintFactory constraintFactory) {
        return conflict(constraintFactory, Lesson::getRoom, "Room conflict");
    }

    Constraint teacherConflict(ConstraintFactory constraintFactory) {
        return conflict(constraintFactory, Lesson::getTeacher, "Teacher conflict");
    }

    Constraint studentGroupConflict(ConstraintFactory constraintFactory) {
        return conflict(constraintFactory, Lesson::getStudentGroup, "Student group conflict");
    }

    /**
     * One hard point for each pair of lessons in the same timeslot that share what the mapping gives.
     */
    private Constraint conflict(ConstraintFactory constraintFactory, Function<Lesson, Object> shared,
            String name) {
        return constraintFactory
                .forEachUniquePair(Lesson.class,
                        Joiners.equal(Lesson::getTimeslot),
                        Joiners.equal(shared))
                .penalize(HardSoftScore.ONE_HARD)
                .asConstraint(name);
    }
}
