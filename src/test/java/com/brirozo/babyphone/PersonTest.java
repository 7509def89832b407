/*
 * Checks, under Robolectric, how Person parses the comma-separated settings entry and writes it
 * back.
 */
package com.brirozo.babyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonTest {

	@Test
	public void settingsStringIsReadAndWrittenBack() {
		// The fields in order are a leading flag, the name, the voice flag, the picture flag and
		// the length in ms.
		Person person = new Person("true,Ann,true,false,4000");
		assertEquals("Ann", person.getName());
		assertTrue(person.hasAudio());
		assertFalse(person.hasPicture());
		assertEquals(4000, person.getAudioTime());
		assertEquals("true,Ann,true,false,4000", person.toString());
		person.setName("Bob");
		person.setHasPicture(true);
		person.setAudioTime(2500);
		assertEquals("true,Bob,true,true,2500", new Person(person.toString()).toString());
	}

	@Test
	public void fieldsParseByCountAndOnlyTrueTextIsTrue() {
		// TRUE is read as true and yes as false; the missing fifth field is written back as 0.
		Person fourFields = new Person("TRUE,Ann,yes,true");
		assertEquals("true,Ann,false,true,0", fourFields.toString());
		// With only three fields, the name and the voice flag stay null and false.
		Person threeFields = new Person("true,Ann,true");
		assertNull(threeFields.getName());
		assertFalse(threeFields.hasAudio());
	}
}
