/*
 * Tests each hard constraint of the constraint provider on its own with ConstraintVerifier, with
 * no database or HTTP. Each test builds lessons with a fixed timeslot and room, applies one
 * constraint method and checks the total penalty. Each test includes lessons that differ in
 * timeslot or in the shared field, to show they add nothing.
 */
package org.acme.schooltimetabling.solver;

import java.time.DayOfWeek;
import java.time.LocalTime;

import org.acme.schooltimetabling.domain.Lesson;
import org.acme.schooltimetabling.domain.Room;
import org.acme.schooltimetabling.domain.TimeTable;
import org.acme.schooltimetabling.domain.Timeslot;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class TimeTableConstraintProviderTest {

    static final Room ROOM_A = new Room(1, "Room A");
    static final Room ROOM_B = new Room(2, "Room B");
    /**
     * Both timeslots start at 08:30 and differ only in day and id.
     */
    static final Timeslot MONDAY = new Timeslot(1, DayOfWeek.MONDAY, LocalTime.of(8, 30));
    static final Timeslot TUESDAY = new Timeslot(2, DayOfWeek.TUESDAY, LocalTime.of(8, 30));

    /**
     * Built from the provider with TimeTable as the solution class and Lesson as the only entity
     * class.
     */
    final ConstraintVerifier<TimeTableConstraintProvider, TimeTable> constraintVerifier =
            ConstraintVerifier.build(new TimeTableConstraintProvider(), TimeTable.class, Lesson.class);

    @Test
    void roomConflict() {
        Lesson first = new Lesson(1, "Math", "A. Turing", "9th grade", MONDAY, ROOM_A);
        Lesson sameRoom = new Lesson(2, "Physics", "M. Curie", "10th grade", MONDAY, ROOM_A);
        Lesson otherRoom = new Lesson(3, "Chemistry", "C. Darwin", "11th grade", MONDAY, ROOM_B);
        Lesson otherTime = new Lesson(4, "Biology", "I. Newton", "12th grade", TUESDAY, ROOM_A);
        // Only first and sameRoom share Monday and Room A; otherRoom is in Room B and otherTime is
        // on Tuesday. Each unordered pair counts once, so the penalty is 1, not 2.
        constraintVerifier.verifyThat(TimeTableConstraintProvider::roomConflict)
                .given(first, sameRoom, otherRoom, otherTime)
                .penalizesBy(1);
    }

    @Test
    void teacherConflict() {
        Lesson first = new Lesson(1, "Math", "A. Turing", "9th grade", MONDAY, ROOM_A);
        Lesson sameTeacher = new Lesson(2, "Physics", "A. Turing", "10th grade", MONDAY, ROOM_B);
        Lesson otherTime = new Lesson(3, "Chemistry", "A. Turing", "11th grade", TUESDAY, ROOM_A);
        // first and sameTeacher clash on Monday even in different rooms; otherTime has the same
        // teacher on Tuesday, so the penalty is 1.
        constraintVerifier.verifyThat(TimeTableConstraintProvider::teacherConflict)
                .given(first, sameTeacher, otherTime)
                .penalizesBy(1);
    }

    @Test
    void studentGroupConflict() {
        Lesson first = new Lesson(1, "Math", "A. Turing", "9th grade", MONDAY, ROOM_A);
        Lesson sameGroup = new Lesson(2, "Physics", "M. Curie", "9th grade", MONDAY, ROOM_B);
        Lesson otherTime = new Lesson(3, "Chemistry", "C. Darwin", "9th grade", TUESDAY, ROOM_A);
        // All three lessons are for 9th grade, but only the two on Monday clash, giving a penalty
        // of 1.
        constraintVerifier.verifyThat(TimeTableConstraintProvider::studentGroupConflict)
                .given(first, sameGroup, otherTime)
                .penalizesBy(1);
    }
}
