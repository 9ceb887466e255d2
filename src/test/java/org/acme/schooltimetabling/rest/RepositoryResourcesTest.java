/*
 * Drives the generated room, timeslot and lesson endpoints over HTTP in a running app. The test
 * creates one of each through POST, finds them in the list and by-id responses with the posted
 * fields, then deletes them and checks they are gone. The add helper is shared with the solver
 * test.
 */
package org.acme.schooltimetabling.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.junit.jupiter.api.Test;

@QuarkusTest
class RepositoryResourcesTest {

    /**
     * Fails unless the server answers 201 Created, and returns the generated id from the response
     * body.
     */
    static int add(String path, String json) {
        return given().contentType(ContentType.JSON).body(json)
                .when().post(path)
                .then().statusCode(201)
                .extract().path("id");
    }

    @Test
    void storesListsGetsAndDeletes() {
        int roomA = add("/rooms", "{\"name\":\"Room A\"}");
        int roomB = add("/rooms", "{\"name\":\"Room B\"}");
        int timeslot = add("/timeslots",
                "{\"dayOfWeek\":\"MONDAY\",\"startTime\":\"08:30:00\",\"endTime\":\"09:20:00\"}");
        int lesson = add("/lessons",
                "{\"subject\":\"Math\",\"teacher\":\"A. Turing\",\"studentGroup\":\"9th grade\"}");

        // hasItems only requires these ids to appear, so other rows in the same database don't
        // fail the check.
        given().get("/rooms").then().statusCode(200).body("id", hasItems(roomA, roomB));
        given().get("/timeslots").then().statusCode(200).body("id", hasItems(timeslot));
        given().get("/lessons").then().statusCode(200).body("id", hasItems(lesson));

        given().get("/rooms/" + roomB).then().statusCode(200).body("name", equalTo("Room B"));
        // Times come back as HH:mm:ss strings, matching the posted format.
        given().get("/timeslots/" + timeslot).then().statusCode(200)
                .body("dayOfWeek", equalTo("MONDAY"), "startTime", equalTo("08:30:00"),
                        "endTime", equalTo("09:20:00"));
        given().get("/lessons/" + lesson).then().statusCode(200)
                .body("subject", equalTo("Math"), "teacher", equalTo("A. Turing"),
                        "studentGroup", equalTo("9th grade"));

        // Removes all it stored, so that the solver does not plan it in the solve test.
        for (String stored : new String[] {"/lessons/" + lesson, "/rooms/" + roomA, "/rooms/" + roomB,
                "/timeslots/" + timeslot}) {
            // A delete must answer 204, and a get of the same path must then answer 404.
            given().delete(stored).then().statusCode(204);
            given().get(stored).then().statusCode(404);
        }
        // The list endpoint no longer returns the deleted room either.
        given().get("/rooms").then().statusCode(200).body("id", not(hasItems(roomA)));
    }
}
