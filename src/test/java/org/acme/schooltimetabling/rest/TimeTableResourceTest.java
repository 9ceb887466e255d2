/*
 * Runs the whole solve flow over HTTP. It stores two rooms, two timeslots and four lessons, then
 * posts to the solve endpoint. It checks that the returned solution breaks no hard constraint and
 * that each stored lesson got the same timeslot and room as in the response. It also checks that
 * no room, teacher or student group is booked twice in one timeslot.
 */
package org.acme.schooltimetabling.rest;

import static io.restassured.RestAssured.given;
import static org.acme.schooltimetabling.rest.RepositoryResourcesTest.add;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TimeTableResourceTest {

    @Test
    void solvesAndSavesTheTimetable() {
        add("/rooms", "{\"name\":\"Room A\"}");
        add("/rooms", "{\"name\":\"Room B\"}");
        add("/timeslots", "{\"dayOfWeek\":\"MONDAY\",\"startTime\":\"08:30:00\",\"endTime\":\"09:20:00\"}");
        add("/timeslots", "{\"dayOfWeek\":\"MONDAY\",\"startTime\":\"09:30:00\",\"endTime\":\"10:20:00\"}");
        // Math shares its teacher with Physics and its student group with Chemistry.
        List<Integer> lessonIds = List.of(
                add("/lessons", "{\"subject\":\"Math\",\"teacher\":\"A. Turing\",\"studentGroup\":\"9th grade\"}"),
                add("/lessons", "{\"subject\":\"Physics\",\"teacher\":\"A. Turing\",\"studentGroup\":\"10th grade\"}"),
                add("/lessons", "{\"subject\":\"Chemistry\",\"teacher\":\"M. Curie\",\"studentGroup\":\"9th grade\"}"),
                add("/lessons", "{\"subject\":\"Biology\",\"teacher\":\"C. Darwin\",\"studentGroup\":\"10th grade\"}"));

        // A zero hard score is reachable: Math must avoid Physics and Chemistry, and Biology must
        // avoid Physics, so Math and Biology can share one timeslot and Physics and Chemistry the
        // other, each pair in different rooms.
        JsonPath solution = given().post("/timeTable/solve").then().statusCode(200).extract().jsonPath();
        assertEquals(0, solution.getInt("score.hardScore"));
        List<Map<String, Object>> solved = solution.getList("lessonList");

        // Only the four lessons made here are kept, so rows left by other tests don't change the
        // count or the checks.
        List<Map<String, Object>> stored = given().get("/lessons").then().statusCode(200)
                .extract().jsonPath().<Map<String, Object>>getList("$").stream()
                .filter(lesson -> lessonIds.contains(lesson.get("id"))).collect(Collectors.toList());
        assertEquals(4, stored.size());
        for (Map<String, Object> lesson : stored) {
            assertNotNull(lesson.get("timeslot"), lesson.toString());
            assertNotNull(lesson.get("room"), lesson.toString());
            // orElseThrow fails the test if the response lacks a lesson that is stored.
            Map<String, Object> same = solved.stream()
                    .filter(other -> other.get("id").equals(lesson.get("id"))).findFirst().orElseThrow();
            // The nested timeslot and room are compared field by field as JSON maps.
            assertEquals(same.get("timeslot"), lesson.get("timeslot"));
            assertEquals(same.get("room"), lesson.get("room"));
            for (Map<String, Object> other : stored) {
                // The reference check skips comparing a lesson with itself; lessons in different
                // timeslots may share anything.
                if (other != lesson && Objects.equals(other.get("timeslot"), lesson.get("timeslot"))) {
                    for (String booked : new String[] {"room", "teacher", "studentGroup"}) {
                        assertNotEquals(other.get(booked), lesson.get(booked), booked + " booked twice");
                    }
                }
            }
        }
    }
}
