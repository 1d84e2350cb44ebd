/*
 * Holds an int state and one untyped Object slot as public fields, with no behavior or checks.
 */
package ballerina.task._2_0_0_beta_2;

public class Job_executeFrame {

    public int state;
    public Object _1;
}
