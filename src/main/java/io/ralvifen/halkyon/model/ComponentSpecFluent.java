/*
 * Declares the chained getters and setters for a component spec: deployment mode, runtime,
 * version, service exposure, port, storage, environment entries, build config and capabilities.
 * Plain setters such as withRuntime, addToEnvs and removeFromEnvs return the self type A, so calls
 * chain and end on the concrete builder type. A nested object can be given whole through a with
 * method, or filled in through a nested interface whose and() and endX() methods return the parent
 * A. That lets a chain step into storage, an env entry, build config or capabilities and come back
 * out. Envs is the only array-valued field, with index, varargs, collection and predicate forms.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;
import io.fabric8.kubernetes.api.builder.Nested;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * A is bound to the fluent's own type, so subinterfaces and implementations get their own type
 * back from each chaining call.
 */
public interface ComponentSpecFluent<A extends ComponentSpecFluent<A>> extends Fluent<A> {
  public DeploymentMode getDeploymentMode();

  public A withDeploymentMode(DeploymentMode deploymentMode);

  public Boolean hasDeploymentMode();

  public String getRuntime();

  public A withRuntime(String runtime);

  public Boolean hasRuntime();

  public A withNewRuntime(String runtime);

  public A withNewRuntime(StringBuilder runtime);

  public A withNewRuntime(StringBuffer runtime);

  public String getVersion();

  public A withVersion(String version);

  public Boolean hasVersion();

  public A withNewVersion(String version);

  public A withNewVersion(StringBuilder version);

  public A withNewVersion(StringBuffer version);

  /**
   * Exposure is read as a primitive boolean but tested through a Boolean hasExposeService, like
   * the other has methods.
   */
  public boolean isExposeService();

  public A withExposeService(boolean exposeService);

  public Boolean hasExposeService();

  public Integer getPort();

  public A withPort(Integer port);

  public Boolean hasPort();

  /**
   * This method has been deprecated, please use method buildStorage instead.
   * 
   * @return The buildable object.
   */
  @Deprecated
  public Storage getStorage();

  /**
   * Each nested field pairs a deprecated get method with a build method of the same return type;
   * the deprecation notes direct callers to the build form.
   */
  public Storage buildStorage();

  public A withStorage(Storage storage);

  public Boolean hasStorage();

  /**
   * Takes the storage's three values as plain arguments and returns A, a one-call alternative to
   * the nested forms that follow.
   */
  public A withNewStorage(String name, String type, String path);

  public StorageNested<A> withNewStorage();

  public StorageNested<A> withNewStorageLike(Storage item);

  public StorageNested<A> editStorage();

  public StorageNested<A> editOrNewStorage();

  public StorageNested<A> editOrNewStorageLike(Storage item);

  public A withEnvs(Env... envs);

  /**
   * This method has been deprecated, please use method buildEnvs instead.
   * 
   * @return The buildable object.
   */
  @Deprecated
  public Env[] getEnvs();

  public Env[] buildEnvs();

  public Env buildEnv(int index);

  public Env buildFirstEnv();

  public Env buildLastEnv();

  /**
   * Env predicates test an EnvBuilder rather than an Env, so a matcher works on builder-side
   * values.
   */
  public Env buildMatchingEnv(Predicate<EnvBuilder> predicate);

  public Boolean hasMatchingEnv(Predicate<EnvBuilder> predicate);

  /**
   * Index forms address a position in the env list, while the varargs and Collection forms below
   * handle many entries in one call.
   */
  public A addToEnvs(int index, Env item);

  public A setToEnvs(int index, Env item);

  public A addToEnvs(Env... items);

  public A addAllToEnvs(Collection<Env> items);

  public A removeFromEnvs(Env... items);

  public A removeAllFromEnvs(Collection<Env> items);

  public A removeMatchingFromEnvs(Predicate<EnvBuilder> predicate);

  public Boolean hasEnvs();

  public A addNewEnv(String name, String value);

  public EnvsNested<A> addNewEnv();

  public EnvsNested<A> addNewEnvLike(Env item);

  public EnvsNested<A> setNewEnvLike(int index, Env item);

  public EnvsNested<A> editEnv(int index);

  public EnvsNested<A> editFirstEnv();

  public EnvsNested<A> editLastEnv();

  public EnvsNested<A> editMatchingEnv(Predicate<EnvBuilder> predicate);

  /**
   * This method has been deprecated, please use method buildBuildConfig instead.
   * 
   * @return The buildable object.
   */
  @Deprecated
  public BuildConfig getBuildConfig();

  public BuildConfig buildBuildConfig();

  public A withBuildConfig(BuildConfig buildConfig);

  public Boolean hasBuildConfig();

  /**
   * The five strings are taken in the order repository, branch, path, dockerfile, image. All are
   * String, so the compiler does not catch two swapped arguments.
   */
  public A withNewBuildConfig(String repository, String branch, String path, String dockerfile, String image);

  public BuildConfigNested<A> withNewBuildConfig();

  public BuildConfigNested<A> withNewBuildConfigLike(BuildConfig item);

  public BuildConfigNested<A> editBuildConfig();

  public BuildConfigNested<A> editOrNewBuildConfig();

  public BuildConfigNested<A> editOrNewBuildConfigLike(BuildConfig item);

  /**
   * This method has been deprecated, please use method buildCapabilities instead.
   * 
   * @return The buildable object.
   */
  @Deprecated
  public Capabilities getCapabilities();

  public Capabilities buildCapabilities();

  public A withCapabilities(Capabilities capabilities);

  public Boolean hasCapabilities();

  public CapabilitiesNested<A> withNewCapabilities();

  public CapabilitiesNested<A> withNewCapabilitiesLike(Capabilities item);

  public CapabilitiesNested<A> editCapabilities();

  public CapabilitiesNested<A> editOrNewCapabilities();

  public CapabilitiesNested<A> editOrNewCapabilitiesLike(Capabilities item);

  /**
   * Each nested interface mixes in the child's own fluent, typed to return the nested type, plus
   * and() and an endX() method that both return the parent N. A chain can therefore close a child
   * either way.
   */
  public interface StorageNested<N> extends Nested<N>, StorageFluent<StorageNested<N>> {
    public N and();

    public N endStorage();
  }

  public interface EnvsNested<N> extends Nested<N>, EnvFluent<EnvsNested<N>> {
    public N and();

    public N endEnv();
  }

  public interface BuildConfigNested<N> extends Nested<N>, BuildConfigFluent<BuildConfigNested<N>> {
    public N and();

    public N endBuildConfig();
  }

  public interface CapabilitiesNested<N> extends Nested<N>, CapabilitiesFluent<CapabilitiesNested<N>> {
    public N and();

    public N endCapabilities();
  }
}
