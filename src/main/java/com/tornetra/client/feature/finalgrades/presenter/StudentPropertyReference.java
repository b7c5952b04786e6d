/*
 * A property reference to StudentFinalGrades.student. loadFinalGrades uses it as the mapping
 * function that builds the students list from the grades result. get casts the receiver and
 * returns getStudent(), so each element in the result data must be a StudentFinalGrades.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import app.model.StudentFinalGrades;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StudentPropertyReference extends PropertyReference1Impl {
   public static final StudentPropertyReference INSTANCE = new StudentPropertyReference();

   public StudentPropertyReference() {
      // The arguments give the owner class, the property name, the JVM getter signature, and a
      // flags value of 0.
      super(StudentFinalGrades.class, "student", "getStudent()Lapp/model/Student;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((StudentFinalGrades)receiver).getStudent();
   }
}
